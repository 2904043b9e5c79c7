/*
 * Plain holder that pairs a label with an untyped parameter map.
 */
package app.model;

import java.util.Map;

public final class AdParams {
    public String label;
    public Map params;
}
