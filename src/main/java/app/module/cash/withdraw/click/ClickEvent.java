package app.module.cash.withdraw.click;

/**
 * A click in the cash-out screens, handed to OnValueChangedListener with the value it changed.
 * Nothing in the tree reads a member of it, so it carries none.
 */
public class ClickEvent {
}
