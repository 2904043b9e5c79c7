package r7;

/**
 * A component: the factory that creates its instance.
 */
public final class ComponentSpec {
    public final InstanceFactory factory;

    public ComponentSpec(InstanceFactory factory) {
        this.factory = factory;
    }
}
