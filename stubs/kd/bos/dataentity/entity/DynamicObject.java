// Stand-in for the host platform's DynamicObject: one row, field name to value.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Objects;

public class DynamicObject extends HashMap<String, Object> {
    public String getString(String name) {
        return Objects.toString(get(name), null);
    }

    public boolean getBoolean(String name) {
        return Boolean.TRUE.equals(get(name));
    }
}
