// Stand-in for the host platform's ServiceFactory, handing out a stand-in org service: an org's admin
// relation orgs are the bos_org rows under it.
package kd.bos.service;

import java.util.stream.Collectors;

import kd.bos.org.api.IOrgService;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class ServiceFactory {
    public static <T> T getService(Class<T> type) {
        IOrgService orgService = (orgIds, flag) -> QueryServiceHelper
                .query("bos_org", "id", new QFilter("parent", "in", orgIds).toArray())
                .stream().map(org -> (Long) org.get("id")).collect(Collectors.toList());
        return type.cast(orgService);
    }
}
