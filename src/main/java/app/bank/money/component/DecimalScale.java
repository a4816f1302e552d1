package app.bank.money.component;

/**
 * Decimal scale of money.
 **/
public enum DecimalScale {

    /**
     * none decimal
     */
    NONE_DECIMAL(0),
    /**
     * one decimal
     */
    ONE_DECIMAL(1),
    /**
     * two decimal
     */
    TWO_DECIMAL(2),

    /**
     * three decimal
     */
    THREE_DECIMAL(3);

    /**
     * This value is written to storage and matched on read, so the values must stay unique.
     */
    public int decimalPlaces;
    DecimalScale(int decimalPlaces){
        this.decimalPlaces = decimalPlaces;
    }

}
