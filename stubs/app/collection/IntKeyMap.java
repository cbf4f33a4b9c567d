// Stand-in for androidx.collection.MutableIntObjectMap (framework code R8 placed in an app package); type only.
package app.collection;

public abstract class IntKeyMap {
    public int[] keys;
    public long[] metadata;
    public Object[] values;

    public abstract Object get(int key);

    public abstract void set(int key, Object value);

    public abstract void clear();
}
