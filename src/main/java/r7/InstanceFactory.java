package r7;

import k.ValueHolder;

/**
 * Creates an instance from the values a ValueHolder hands out.
 */
public interface InstanceFactory {
    Object create(ValueHolder container);
}
