package o00oo0o0.o0oOooO.oOO0OO00;

/**
 * The default native-ad renderer handed to the ad clients. Native feed ads have no rendering
 * layer in the build yet, so it carries no members.
 */
public class ooooOoO {
}
