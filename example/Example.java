// Plays the host's part: puts its data into the stand-in tables and calls both helpers.
import static kd.bos.servicehelper.QueryServiceHelper.insert;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kd.qmc.qcpp.business.helper.BillDataHelper;
import kd.qmc.qcpp.business.helper.ProductInspectHelper;

public class Example {
    public static void main(String[] args) {
        // Org 1 produces and has an audited (C), enabled setup naming workshop 11, so the first
        // line prints id in [11].
        insert("bos_org", "id", 1L, "fisproduce", true);
        insert("mpdm_workshopsetup", "useorg", 1L, "status", "C", "enable", "1", "workshoporg", 11L);
        // Org 2 does not produce, so its filter lists the orgs whose parent is 2: id in [21].
        insert("bos_org", "id", 2L, "fisproduce", false);
        insert("bos_org", "id", 21L, "parent", 2L);
        System.out.println(ProductInspectHelper.getFilterProductDep(1L));
        System.out.println(ProductInspectHelper.getFilterProductDep(2L));
        // Copied into a HashMap because clearData adds null fields to the entry, which a singleton
        // map would refuse.
        Map<String, Object> entry = new HashMap<>(Collections.singletonMap("oprworkshop", 11L));
        Map<String, Object> bill = new HashMap<>();
        bill.put("biztype", Collections.singletonMap("number", "qcpp-004"));
        bill.put("materialentry", Collections.singletonList(entry));
        BillDataHelper.clearData(bill, "materialentry");
        System.out.println(entry);
    }
}
