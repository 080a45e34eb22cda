/*
 * Builds an org-id filter for picking a production workshop or collaborating department for an
 * applying org. getFilterProductDep first reads the org's fisproduce flag. A production org is
 * matched against the workshop orgs of audited, enabled workshop setups visible to it. Other orgs,
 * or production orgs with no such setups, fall back to the admin orgs related to it through
 * IOrgService. The result is null when neither lookup yields ids.
 */
package kd.qmc.qcpp.business.helper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.org.api.IOrgService;
import kd.bos.orm.query.QFilter;
import kd.bos.service.ServiceFactory;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;

public class ProductInspectHelper {

    public static final String MPDM_WORKSHOPSETUP = "mpdm_workshopsetup";
    public static final String WORKSHOPORG = "workshoporg";
    public static final String BOS_ORG = "bos_org";

    /**
     * 生产车间和协同车间的查询方法
     */
    public static QFilter getFilterProductDep(Long applyOrgID) {

        // 先获取申请组织是否生产组织
        boolean ispdOrg = isProductOrg(applyOrgID);

        QFilter qfilters = null;

        if (ispdOrg) {
            qfilters = getWorkShopOrg(applyOrgID);
        }
        // The null check lets a production org with no qualifying workshop setup still get the
        // related-org filter.
        if (!ispdOrg || qfilters == null) {
            qfilters = getAssDeptOrg(applyOrgID);
        }

        return qfilters;
    }

    private static QFilter getWorkShopOrg(Long applyOrgID) {

        QFilter qfilters = null;
        // Starts from the base-data visibility filter for workshop setups under the applying org
        // before adding the status and enable conditions.
        QFilter wsQFilter = BaseDataServiceHelper.getBaseDataFilter(MPDM_WORKSHOPSETUP, applyOrgID);
        wsQFilter.and(new QFilter("status", "=", "C"));
        wsQFilter.and(new QFilter("enable", "=", "1"));
        DynamicObjectCollection workColl = QueryServiceHelper.query(MPDM_WORKSHOPSETUP, WORKSHOPORG, new QFilter[]{wsQFilter});
        if (!workColl.isEmpty()) {
            // The set removes workshop orgs shared by several setups before the in filter is
            // built.
            Set<Long> idSet = new HashSet<>(workColl.size());
            for (int i = 0; i < workColl.size(); i++) {
                DynamicObject obj = workColl.get(i);
                idSet.add(Long.valueOf(obj.getString(WORKSHOPORG)));
            }
            qfilters = new QFilter("id", "in", new ArrayList<>(idSet));
        }

        return qfilters;
    }

    private static QFilter getAssDeptOrg(Long applyOrgID) {

        // 查询协同组织
        QFilter qfilters = null;

        List<Long> orgIds = new ArrayList<Long>();
        orgIds.add(applyOrgID);

        IOrgService orgService = ServiceFactory.getService(IOrgService.class);
        List<Long> relationOrgIds = orgService.getAdminOrgRelation(orgIds, true);
        if (!relationOrgIds.isEmpty()) {
            // An empty relation list leaves the filter null, which getFilterProductDep returns as
            // is.
            qfilters = new QFilter("id", "in", relationOrgIds);
        }

        return qfilters;
    }

    // 检查所选组织是否为生产组织
    private static boolean isProductOrg(Long applyOrgID) {

        boolean ispdOrg = false;
        // Only the first matching row is read. When no org has this id the flag stays false, so
        // the caller takes the related-org path.
        DynamicObjectCollection coll = QueryServiceHelper.query(BOS_ORG, "fisproduce", new QFilter("id", "=", applyOrgID).toArray());
        if (coll.size() > 0) {
            DynamicObject dyncObj = coll.get(0);
            ispdOrg = dyncObj.getBoolean("fisproduce");
        }

        return ispdOrg;
    }
}
