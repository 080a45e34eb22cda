// Stand-in for the host platform's QFilter: a condition on a row's field, with the filters and-ed to it.
package kd.bos.orm.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class QFilter {
    private final String property;
    private final String cp;
    private final Object value;
    private final List<QFilter> ands = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public QFilter and(QFilter filter) {
        ands.add(filter);
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    public boolean matches(Map<String, Object> row) {
        Object field = row.get(property);
        return ("in".equals(cp) ? ((Collection<?>) value).contains(field) : Objects.equals(value, field))
                && ands.stream().allMatch(filter -> filter.matches(row));
    }

    @Override
    public String toString() {
        return property + " " + cp + " " + value;
    }
}
