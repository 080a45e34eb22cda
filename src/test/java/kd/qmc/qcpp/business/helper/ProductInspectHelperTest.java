/*
 * Checks which id filter getFilterProductDep builds: a production org with audited (C), enabled
 * ("1") setup rows gets their workshops, else the orgs under it, else null. The tables are static
 * and persist between tests, so each test uses its own org ids.
 */
package kd.qmc.qcpp.business.helper;

import static kd.bos.servicehelper.QueryServiceHelper.insert;
import static kd.qmc.qcpp.business.helper.ProductInspectHelper.getFilterProductDep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ProductInspectHelperTest {

    private static void setup(long org, String status, String enable, long workshop) {
        insert("mpdm_workshopsetup", "useorg", org, "status", status, "enable", enable, "workshoporg", workshop);
    }

    @Test
    public void productionOrgGetsItsWorkshopsOnce() {
        insert("bos_org", "id", 1L, "fisproduce", true);
        setup(1L, "C", "1", 11L);
        // The duplicate row still yields [11], so a repeated workshop appears once.
        setup(1L, "C", "1", 11L);
        assertEquals("id in [11]", getFilterProductDep(1L).toString());
    }

    @Test
    public void productionOrgWithoutAuditedEnabledSetupGetsItsAdminOrgs() {
        insert("bos_org", "id", 2L, "fisproduce", true);
        // Status A and enable 0 each rule out a row, so org 2 falls back to its child org 23.
        setup(2L, "A", "1", 21L);
        setup(2L, "C", "0", 22L);
        insert("bos_org", "id", 23L, "parent", 2L);
        assertEquals("id in [23]", getFilterProductDep(2L).toString());
    }

    @Test
    public void nonProductionOrgGetsItsAdminOrgs() {
        insert("bos_org", "id", 3L, "fisproduce", false);
        setup(3L, "C", "1", 31L);
        insert("bos_org", "id", 32L, "parent", 3L);
        assertEquals("id in [32]", getFilterProductDep(3L).toString());
    }

    @Test
    public void orgWithNeitherGetsNull() {
        insert("bos_org", "id", 4L, "fisproduce", true);
        assertNull(getFilterProductDep(4L));
    }
}
