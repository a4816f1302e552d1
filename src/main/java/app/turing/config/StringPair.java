/*
 * Holds two strings that are written and read as fields tagged 0 and 1. Both start out empty
 * rather than null.
 */
package app.turing.config;

public final class StringPair extends FieldStreamable {
    public String text1;
    public String text2;

    public StringPair() {
        this.text1 = "";
        this.text2 = "";
    }

    @Override
    public void readFields(BinaryReader binaryReader) {
        // The tags must stay in step with writeFields, so that each text is read back from the tag
        // it was written under.
        this.text1 = binaryReader.readString(0, true);
        this.text2 = binaryReader.readString(1, true);
    }

    @Override
    public void writeFields(BinaryWriter binaryWriter) {
        binaryWriter.writeString(this.text1, 0);
        binaryWriter.writeString(this.text2, 1);
    }
}
