// Stand-in for Kawa's kawa.lib.lists: the list procedures the form calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

public class lists extends ModuleBody {
    public static final lists $instance = new lists();
    public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
    public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 4097);
    public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 4097);
    public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 4097);
    public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 4097);

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = Pair.make(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    /** cdr takes one cdr; car, cadr, caddr and cadddr take the car after 0 to 3 cdrs. */
    @Override
    public Object apply1(ModuleMethod method, Object list) throws Throwable {
        // A non-pair argument fails the cast here with a bare ClassCastException, where Kawa's
        // compiled module wraps it in a WrongType naming the procedure and argument.
        if (method.selector == 2) {
            return ((Pair) list).getCdr();
        }
        int skip = method.selector == 1 ? 0 : method.selector - 2;
        for (int i = 0; i < skip; i++) {
            list = ((Pair) list).getCdr();
        }
        return ((Pair) list).getCar();
    }
}
