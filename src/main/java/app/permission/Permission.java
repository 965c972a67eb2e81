/*
 * Value type pairing a permission name with whether it was granted. Equality and hashing use both
 * fields, so the same name with different grant states gives two distinct values.
 */
package app.permission;

/**
 * Describe: 权限
 */

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        // Compares exact classes, so an instance of a subclass is never equal to a plain
        // Permission.
        if(o==null || Permission.class!=o.getClass()){
            return false;
        }
        Permission that = (Permission) o;
        if(granted!=that.granted){
            return false;
        }
        // Both this method and hashCode need a non-null name; a null name throws
        // NullPointerException.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Example: the name's hash times 31, plus 1 when granted or 0 when denied.
        result = 31 * result + (granted ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Permission{name='").append(name).append('\'').append(", granted=")
                .append(granted).append('}').toString();
    }
}
