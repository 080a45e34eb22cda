// Stand-in for the host platform's org service interface.
package kd.bos.org.api;

import java.util.List;

public interface IOrgService {
    List<Long> getAdminOrgRelation(List<Long> orgIds, boolean flag);
}
