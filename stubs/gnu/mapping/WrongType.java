// Stand-in for Kawa's gnu.mapping.WrongType: an unchecked error for an argument of the wrong
// type, naming the procedure and the argument's position.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedureName, int argNo, Object argValue) {
        super("Argument #" + argNo + " (" + argValue + ") to '" + procedureName + "' has wrong type", cause);
    }
}
