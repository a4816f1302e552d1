/*
 * Declares an empty public class with no members besides the default constructor.
 */
package unnamed;

public class WifiApHelperKt {
}
