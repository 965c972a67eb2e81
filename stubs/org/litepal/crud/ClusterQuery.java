/*
 * Stand-in for LitePal (org.litepal), which no registry serves, written for this project from its callers.
 */
package org.litepal.crud;

import java.util.List;

/** A query built by DataSupport.order(..): order, offset and limit, then find(). */
public class ClusterQuery {
    String orderBy;
    private int offset;
    private int limit = -1;

    public ClusterQuery offset(int offset) {
        this.offset = offset;
        return this;
    }

    public ClusterQuery limit(int limit) {
        this.limit = limit;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String sql = "SELECT * FROM " + modelClass.getSimpleName()
                + " ORDER BY " + (orderBy != null ? orderBy + ", " : "") + "id"
                + " LIMIT ? OFFSET ?";
        String[] args = {String.valueOf(limit), String.valueOf(offset)};
        return DataSupport.read(modelClass, DataSupport.table(modelClass).rawQuery(sql, args));
    }
}
