package app.turing.config;

/** A record that reads and writes its fields by tag. */
public abstract class FieldStreamable {
    public abstract void readFields(BinaryReader reader);

    public abstract void writeFields(BinaryWriter writer);
}
