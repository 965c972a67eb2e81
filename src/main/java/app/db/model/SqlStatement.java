/*
 * A mutable holder that pairs SQL with optional arguments. args stays null with the one-argument
 * constructor, and DbExecutor treats null as no arguments.
 */
package app.db.model;

/**
 * A SQL text with the values of its "?" placeholders.
 */
public class SqlStatement {
    public String sql;
    public Object[] args;

    public SqlStatement(String sql) {
        this.sql = sql;
    }

    public SqlStatement(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }
}
