/*
 * Clears routing fields on each material entry of a raw bill data map in place, choosing the
 * fields by the bill's business type number.
 */
package kd.qmc.qcpp.business.helper;

import java.util.List;
import java.util.Map;

/**
 * 普通加工还是委外加工时清空原有数据
 */
public class BillDataHelper {
    /**
     * Both sourceData's biztype map and the list under matEntryName must be present, or a
     * NullPointerException follows.
     */
    public static void clearData(Map<String, Object> sourceData, String matEntryName) {
        Map biztype = (Map) sourceData.get("biztype");
        String number = (String) biztype.get("number");
        // Number qcpp-004 clears the production fields; any other number, null included, clears
        // only oprworkshop.
        if ("qcpp-004".equals(number)) {
            List<Map> materialentry = (List<Map>) sourceData.get(matEntryName);
            for (Map entry : materialentry) {
                entry.put("productionworkshop", null);
                entry.put("oprworkcenter", null);
                entry.put("qroute", null);
                entry.put("processseq", null);
                entry.put("operationno", null);
            }
        } else {
            List<Map> materialentry = (List<Map>) sourceData.get(matEntryName);
            for (Map entry : materialentry) {
                entry.put("oprworkshop", null);
            }
        }
    }
}
