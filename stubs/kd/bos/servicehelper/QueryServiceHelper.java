// Stand-in for the host platform's QueryServiceHelper: its data as in-memory tables; insert adds a row.
package kd.bos.servicehelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {
    private static final Map<String, DynamicObjectCollection> TABLES = new HashMap<>();

    public static void insert(String entity, Object... fieldValues) {
        DynamicObject row = new DynamicObject();
        for (int i = 0; i < fieldValues.length; i += 2) {
            row.put((String) fieldValues[i], fieldValues[i + 1]);
        }
        TABLES.computeIfAbsent(entity, name -> new DynamicObjectCollection()).add(row);
    }

    /**
     * selectFields is ignored, so rows keep all fields, unlike the platform's query, which returns
     * only the listed fields.
     */
    public static DynamicObjectCollection query(String entity, String selectFields, QFilter[] filters) {
        return TABLES.getOrDefault(entity, new DynamicObjectCollection()).stream()
                .filter(row -> Arrays.stream(filters).allMatch(filter -> filter.matches(row)))
                .collect(Collectors.toCollection(DynamicObjectCollection::new));
    }
}
