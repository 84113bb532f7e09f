/*
 * Skeletal mutable list where subclasses supply getSize and removeAt. The final size() and
 * remove(int) forward to them, so each pair always agrees.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

/**
 * Provides a skeletal implementation of the [MutableList] interface.
 *
 */
public abstract class AbstractMutableList<E> extends AbstractList<E> implements List<E> {
    protected AbstractMutableList() {

    }

    public abstract int getSize();
    public abstract E removeAt(int index);

    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
