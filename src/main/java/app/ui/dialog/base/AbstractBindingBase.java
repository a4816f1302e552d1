/*
 * Empty abstract base type with no members or behavior.
 */
package app.ui.dialog.base;

public abstract class AbstractBindingBase {
}
