package app.bank.mode;

/**
 * The money modes. The bank draws by its default rule in modes 0 to 4 and by its custom rule in
 * CUSTOM.
 */
public enum MoneyType {
    TYPE_0, TYPE_1, TYPE_2, TYPE_3, TYPE_4, CUSTOM;

    public static MoneyType currentType = TYPE_0;
}
