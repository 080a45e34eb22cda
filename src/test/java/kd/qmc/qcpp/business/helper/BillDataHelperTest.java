/*
 * Checks that clearing a bill's entries depends on its business type number: qcpp-004 adds five
 * route and workshop fields as null and keeps oprworkshop, while qcpp-001 just nulls oprworkshop.
 */
package kd.qmc.qcpp.business.helper;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class BillDataHelperTest {

    private static String clearedEntry(String bizType) {
        // A TreeMap sorts its keys, giving toString a fixed order, and, unlike the singleton map,
        // takes new keys.
        Map<String, Object> entry = new TreeMap<>(Collections.singletonMap("oprworkshop", 1));
        Map<String, Object> bill = new HashMap<>();
        bill.put("biztype", Collections.singletonMap("number", bizType));
        bill.put("materialentry", Collections.singletonList(entry));
        BillDataHelper.clearData(bill, "materialentry");
        return entry.toString();
    }

    @Test
    public void clearsFieldsByBusinessType() {
        assertEquals("{operationno=null, oprworkcenter=null, oprworkshop=1, processseq=null, productionworkshop=null, qroute=null}",
                clearedEntry("qcpp-004"));
        assertEquals("{oprworkshop=null}", clearedEntry("qcpp-001"));
    }
}
