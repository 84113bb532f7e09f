/*
 * Gives list implementations one shared Companion holding index range checks. Element indices must
 * lie in 0..size-1, while position indices may also equal size, so inserting at the end passes.
 */
package app.collections;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * Base class for list implementations.
 *
 */
public abstract class AbstractList<E> extends AbstractCollection<E> implements List<E> {

    /**
     * Index checks shared by list implementations.
     */
    public static final class Companion {
        /**
         * Accepts 0 through size-1. For size 3, index 3 throws, and with size 0 every index
         * throws.
         */
        public final void checkElementIndex(int index, int size) {
            if (index < 0 || index >= size)
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }

        /**
         * Allows index equal to size, so for size 3 the indices 0 to 3 pass. Use it for positions
         * between elements, such as insertion points.
         */
        public final void checkPositionIndex(int index, int size) {
            if (index < 0 || index > size)
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Shared instance built through the marker constructor with null, which only forwards to the
     * private constructor.
     */
    public static final AbstractList.Companion Companion = new AbstractList.Companion(null);
}
