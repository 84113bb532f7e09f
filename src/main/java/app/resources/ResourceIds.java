package app.resources;

/**
 * Raw resource id of a view.
 */
public final class ResourceIds {

    /**
     * Compile-time constant, so callers inline this value when they are compiled.
     */
    public static final int viewId = 2131362423;
    
}
