/*
 * Implements the SLF4J Logger interface by handing every call to functions held in private vars of
 * one Clojure namespace, so the logging behaviour lives in that namespace rather than in Java. The
 * static block loads the namespace resource once, after the field initializers have interned every
 * var it is expected to define. Each logger method reads its vars at call time. It prefers a var
 * keyed by its exact parameter list, falls back to a var shared by all overloads of that method
 * name, and throws UnsupportedOperationException when neither is bound. The constructor passes the
 * logger name to an init function and keeps the second element of its result as per-instance
 * state.
 */
package com.github.belnotix.slf4j.timbre;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.slf4j.Logger;
import org.slf4j.Marker;

/**
 * Each instance is created for one logger name and holds nothing but state. Every overridden
 * Object method and Logger method delegates to a namespace function and passes this as the first
 * argument, which gives that function the state.
 */
public class TimbreLoggerAdapter implements Logger {
    /**
     * Set once by the constructor from element 1 of the init function's result: when init returns
     * [cfg s], this holds s. The field is public and final, so delegated functions can read it
     * from the adapter they receive, but nothing can replace it afterwards.
     */
    public final Object state;

    /**
     * internPrivate finds or creates both the namespace and the var, so these static fields never
     * hold null, even before the namespace is loaded. The var stays unbound until the loaded code
     * defines it, and that is the condition every isBound check below tests.
     */
    private final static Var initVar = Var.internPrivate("slf4j-timbre.adapter", "-init");
    /**
     * Read only by main, which applies it to the command-line arguments.
     */
    private final static Var mainVar = Var.internPrivate("slf4j-timbre.adapter", "-main");
    /**
     * Vars without a parameter suffix, such as this one, are the shared fallbacks. One function
     * defined under this name serves every overload of the method that finds no var for its exact
     * signature, so it must accept every argument count those overloads pass.
     */
    private final static Var isInfoEnabledVar = Var.internPrivate("slf4j-timbre.adapter", "-isInfoEnabled");
    private final static Var traceVar = Var.internPrivate("slf4j-timbre.adapter", "-trace");
    private final static Var infoVar = Var.internPrivate("slf4j-timbre.adapter", "-info");
    private final static Var warnVar = Var.internPrivate("slf4j-timbre.adapter", "-warn");
    private final static Var errorVar = Var.internPrivate("slf4j-timbre.adapter", "-error");
    private final static Var toStringVar = Var.internPrivate("slf4j-timbre.adapter", "-toString");
    private final static Var getNameVar = Var.internPrivate("slf4j-timbre.adapter", "-getName");
    private final static Var isErrorEnabledVar = Var.internPrivate("slf4j-timbre.adapter", "-isErrorEnabled");
    private final static Var isTraceEnabledVar = Var.internPrivate("slf4j-timbre.adapter", "-isTraceEnabled");
    private final static Var debugVar = Var.internPrivate("slf4j-timbre.adapter", "-debug");
    private final static Var isDebugEnabledVar = Var.internPrivate("slf4j-timbre.adapter", "-isDebugEnabled");
    private final static Var isWarnEnabledVar = Var.internPrivate("slf4j-timbre.adapter", "-isWarnEnabled");
    private final static Var cloneVar = Var.internPrivate("slf4j-timbre.adapter", "-clone");
    private final static Var hashCodeVar = Var.internPrivate("slf4j-timbre.adapter", "-hashCode");
    private final static Var equalsVar = Var.internPrivate("slf4j-timbre.adapter", "-equals");
    /**
     * Vars whose names end in a parameter list are tried first by the matching overload, and -void
     * marks the no-argument form. The suffix text must match the defined function's name exactly;
     * otherwise the lookup silently falls through to the shared var.
     */
    private final static Var isInfoEnabledVoidVar = Var.internPrivate("slf4j-timbre.adapter", "-isInfoEnabled-void");
    private final static Var isInfoEnabledMarkerVar = Var.internPrivate("slf4j-timbre.adapter", "-isInfoEnabled-Marker");
    private final static Var traceStringObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-trace-String-Object");
    private final static Var traceMarkerStringVar = Var.internPrivate("slf4j-timbre.adapter", "-trace-Marker-String");
    /**
     * A suffix ending in Object<> belongs to the overload that takes an Object array. That array
     * is handed over as a single argument and is not spread into separate ones.
     */
    private final static Var traceMarkerStringObjectArrayVar = Var.internPrivate("slf4j-timbre.adapter", "-trace-Marker-String-Object<>");
    private final static Var traceStringObjectArrayVar = Var.internPrivate("slf4j-timbre.adapter", "-trace-String-Object<>");
    private final static Var traceStringVar = Var.internPrivate("slf4j-timbre.adapter", "-trace-String");
    private final static Var traceMarkerStringThrowableVar = Var.internPrivate("slf4j-timbre.adapter", "-trace-Marker-String-Throwable");
    private final static Var traceStringThrowableVar = Var.internPrivate("slf4j-timbre.adapter", "-trace-String-Throwable");
    private final static Var traceMarkerStringObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-trace-Marker-String-Object");
    private final static Var traceMarkerStringObjectObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-trace-Marker-String-Object-Object");
    private final static Var traceStringObjectObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-trace-String-Object-Object");
    private final static Var infoStringVar = Var.internPrivate("slf4j-timbre.adapter", "-info-String");
    private final static Var infoMarkerStringThrowableVar = Var.internPrivate("slf4j-timbre.adapter", "-info-Marker-String-Throwable");
    private final static Var infoStringThrowableVar = Var.internPrivate("slf4j-timbre.adapter", "-info-String-Throwable");
    private final static Var infoStringObjectObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-info-String-Object-Object");
    private final static Var infoMarkerStringObjectArrayVar = Var.internPrivate("slf4j-timbre.adapter", "-info-Marker-String-Object<>");
    private final static Var infoStringObjectArrayVar = Var.internPrivate("slf4j-timbre.adapter", "-info-String-Object<>");
    private final static Var infoMarkerStringVar = Var.internPrivate("slf4j-timbre.adapter", "-info-Marker-String");
    private final static Var infoMarkerStringObjectObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-info-Marker-String-Object-Object");
    private final static Var infoStringObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-info-String-Object");
    private final static Var infoMarkerStringObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-info-Marker-String-Object");
    private final static Var warnStringThrowableVar = Var.internPrivate("slf4j-timbre.adapter", "-warn-String-Throwable");
    private final static Var warnMarkerStringVar = Var.internPrivate("slf4j-timbre.adapter", "-warn-Marker-String");
    private final static Var warnStringObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-warn-String-Object");
    private final static Var warnMarkerStringObjectObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-warn-Marker-String-Object-Object");
    private final static Var warnStringObjectObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-warn-String-Object-Object");
    private final static Var warnStringObjectArrayVar = Var.internPrivate("slf4j-timbre.adapter", "-warn-String-Object<>");
    private final static Var warnMarkerStringObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-warn-Marker-String-Object");
    private final static Var warnMarkerStringObjectArrayVar = Var.internPrivate("slf4j-timbre.adapter", "-warn-Marker-String-Object<>");
    private final static Var warnMarkerStringThrowableVar = Var.internPrivate("slf4j-timbre.adapter", "-warn-Marker-String-Throwable");
    private final static Var warnStringVar = Var.internPrivate("slf4j-timbre.adapter", "-warn-String");
    private final static Var errorStringVar = Var.internPrivate("slf4j-timbre.adapter", "-error-String");
    private final static Var errorStringObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-error-String-Object");
    private final static Var errorMarkerStringObjectObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-error-Marker-String-Object-Object");
    private final static Var errorMarkerStringObjectArrayVar = Var.internPrivate("slf4j-timbre.adapter", "-error-Marker-String-Object<>");
    private final static Var errorMarkerStringObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-error-Marker-String-Object");
    private final static Var errorMarkerStringVar = Var.internPrivate("slf4j-timbre.adapter", "-error-Marker-String");
    private final static Var errorStringObjectObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-error-String-Object-Object");
    private final static Var errorMarkerStringThrowableVar = Var.internPrivate("slf4j-timbre.adapter", "-error-Marker-String-Throwable");
    private final static Var errorStringObjectArrayVar = Var.internPrivate("slf4j-timbre.adapter", "-error-String-Object<>");
    private final static Var errorStringThrowableVar = Var.internPrivate("slf4j-timbre.adapter", "-error-String-Throwable");
    private final static Var isErrorEnabledVoidVar = Var.internPrivate("slf4j-timbre.adapter", "-isErrorEnabled-void");
    private final static Var isErrorEnabledMarkerVar = Var.internPrivate("slf4j-timbre.adapter", "-isErrorEnabled-Marker");
    private final static Var isTraceEnabledMarkerVar = Var.internPrivate("slf4j-timbre.adapter", "-isTraceEnabled-Marker");
    private final static Var isTraceEnabledVoidVar = Var.internPrivate("slf4j-timbre.adapter", "-isTraceEnabled-void");
    private final static Var debugMarkerStringVar = Var.internPrivate("slf4j-timbre.adapter", "-debug-Marker-String");
    private final static Var debugStringObjectArrayVar = Var.internPrivate("slf4j-timbre.adapter", "-debug-String-Object<>");
    private final static Var debugStringObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-debug-String-Object");
    private final static Var debugStringVar = Var.internPrivate("slf4j-timbre.adapter", "-debug-String");
    private final static Var debugStringObjectObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-debug-String-Object-Object");
    private final static Var debugMarkerStringThrowableVar = Var.internPrivate("slf4j-timbre.adapter", "-debug-Marker-String-Throwable");
    private final static Var debugMarkerStringObjectArrayVar = Var.internPrivate("slf4j-timbre.adapter", "-debug-Marker-String-Object<>");
    private final static Var debugStringThrowableVar = Var.internPrivate("slf4j-timbre.adapter", "-debug-String-Throwable");
    private final static Var debugMarkerStringObjectObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-debug-Marker-String-Object-Object");
    private final static Var debugMarkerStringObjectVar = Var.internPrivate("slf4j-timbre.adapter", "-debug-Marker-String-Object");
    private final static Var isDebugEnabledVoidVar = Var.internPrivate("slf4j-timbre.adapter", "-isDebugEnabled-void");
    private final static Var isDebugEnabledMarkerVar = Var.internPrivate("slf4j-timbre.adapter", "-isDebugEnabled-Marker");
    private final static Var isWarnEnabledMarkerVar = Var.internPrivate("slf4j-timbre.adapter", "-isWarnEnabled-Marker");
    private final static Var isWarnEnabledVoidVar = Var.internPrivate("slf4j-timbre.adapter", "-isWarnEnabled-void");

    static {
        // This block runs after all the static field initializers above, because they come before
        // it in source order, so the vars already exist when the namespace code defines them. It
        // runs once per class initialization, before any constructor or main. An exception thrown
        // while loading aborts class initialization, and the class cannot be used after that.
        IFn load = RT.var("clojure.core", "load");
        // The leading slash makes load resolve the path from the classpath root rather than
        // relative to the current namespace. load then reads the matching compiled class or source
        // resource for the namespace whose vars are interned above.
        load.invoke("/slf4j_timbre/adapter");
    }

    /**
     * Delegates to the namespace's equals function when one is bound and otherwise keeps Object's
     * identity equality. The function receives this and the other object and must return a
     * Boolean: another type fails the cast, and nil fails when unboxed.
     */
    @Override
    public boolean equals(Object other) {
        // Var state is read on every call, so defining or redefining the function after
        // construction also changes how existing instances behave.
        Object fn = (equalsVar.isBound()) ? equalsVar.get() : null;
        if (fn != null) {
            return ((Boolean) ((IFn) fn).invoke(this, other)).booleanValue();
        }
        return super.equals(other);
    }

    /**
     * The delegated result is cast to String, so the function must return a string or nil, and nil
     * is returned as it is.
     */
    @Override
    public String toString() {
        Object fn = (toStringVar.isBound()) ? toStringVar.get() : null;
        if (fn != null) {
            return (String)((IFn) fn).invoke(this);
        }
        // Falls back to Object's class-name-and-hash form.
        return super.toString();
    }

    /**
     * The delegated result may be any Number, and intValue narrows it: a Long of 4294967301 (2^32
     * + 5) yields 5. When both functions are defined, equal objects must still produce equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        Object fn = (hashCodeVar.isBound()) ? hashCodeVar.get() : null;
        if (fn != null) {
            return ((Number) ((IFn) fn).invoke(this)).intValue();
        }
        return super.hashCode();
    }

    /**
     * A bound clone function's return value is passed back without any check. Without one,
     * Object.clone runs, and it throws CloneNotSupportedException unless the class implements
     * Cloneable.
     */
    @Override
    public Object clone()  {
        try {
            Object fn = (cloneVar.isBound()) ? cloneVar.get() : null;
            if (fn != null) {
                return ((IFn) fn).invoke(this);
            }
            return super.clone();
        } catch (Throwable t) {
            // sneakyThrow rethrows the caught throwable unchanged and unwrapped, so a checked
            // exception escapes a method that declares none. The throw keyword only satisfies the
            // compiler, because sneakyThrow never returns normally.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Unlike the Object overrides, this has no Java fallback. The name given to the constructor is
     * not stored in any Java field, so only the namespace function can supply it, and a missing
     * function throws.
     */
    @Override
    public String getName() {
        Object fn = (getNameVar.isBound()) ? getNameVar.get() : null;
        if (fn != null) {
            return (String)((IFn) fn).invoke(this);
        } else {
            throw new UnsupportedOperationException("getName (slf4j-timbre.adapter/-getName not defined?)");
        }
    }

    /**
     * Every logging and level-check method below follows the same pattern: try the var for this
     * exact signature, then the shared var for the method name, then throw. Here the function gets
     * four arguments: the adapter, the marker, the message and the argument array, passed as the
     * same array object.
     */
    public void debug(Marker marker, String msg, Object[] arguments) {
        // isBound is checked before get, so an unbound var counts as absent instead of returning
        // its unbound placeholder.
        Object fn = (debugMarkerStringObjectArrayVar.isBound()) ? debugMarkerStringObjectArrayVar.get() : null;
        if (fn == null) {
            fn = (debugVar.isBound()) ? debugVar.get() : null;
            if (fn == null) {
                // Reached only when both vars are unbound or bound to nil. Nothing is logged and
                // the caller gets this exception, so a logging call can fail outright.
                throw new UnsupportedOperationException("debug (slf4j-timbre.adapter/-debug not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arguments);
    }

    /**
     * The function gets five arguments: adapter, marker, message, arg1 and arg2. A fallback -debug
     * function therefore needs a five-argument arity as well.
     */
    public void debug(Marker marker, String msg, Object arg1, Object arg2) {
        Object fn = (debugMarkerStringObjectObjectVar.isBound()) ? debugMarkerStringObjectObjectVar.get() : null;
        if (fn == null) {
            fn = (debugVar.isBound()) ? debugVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("debug (slf4j-timbre.adapter/-debug not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arg1, arg2);
    }

    /**
     * The simplest form: the function gets only the adapter and the message, two arguments in all.
     */
    public void debug(String msg) {
        Object fn = (debugStringVar.isBound()) ? debugStringVar.get() : null;
        if (fn == null) {
            fn = (debugVar.isBound()) ? debugVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("debug (slf4j-timbre.adapter/-debug not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg);
    }

    /**
     * The throwable is passed as the fourth argument. No check is made on the marker, so a null
     * marker reaches the function as nil.
     */
    public void debug(Marker marker, String msg, Throwable t) {
        Object fn = (debugMarkerStringThrowableVar.isBound()) ? debugMarkerStringThrowableVar.get() : null;
        if (fn == null) {
            fn = (debugVar.isBound()) ? debugVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("debug (slf4j-timbre.adapter/-debug not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, t);
    }

    /**
     * A shared -debug function gets three arguments here, and it also gets three from
     * debug(String, Object), debug(String, Object[]) and debug(String, Throwable). A fallback
     * therefore has to tell these calls apart by the types of its arguments, not by their count.
     */
    public void debug(Marker marker, String msg) {
        Object fn = (debugMarkerStringVar.isBound()) ? debugMarkerStringVar.get() : null;
        if (fn == null) {
            fn = (debugVar.isBound()) ? debugVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("debug (slf4j-timbre.adapter/-debug not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg);
    }

    /**
     * Four arguments: adapter, marker, message and the single argument. That is the same count as
     * the marker forms that take an array or a throwable.
     */
    public void debug(Marker marker, String msg, Object arg) {
        Object fn = (debugMarkerStringObjectVar.isBound()) ? debugMarkerStringObjectVar.get() : null;
        if (fn == null) {
            fn = (debugVar.isBound()) ? debugVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("debug (slf4j-timbre.adapter/-debug not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arg);
    }

    /**
     * The throwable is forwarded as an ordinary third argument, and nothing here inspects or
     * records it.
     */
    public void debug(String msg, Throwable t) {
        Object fn = (debugStringThrowableVar.isBound()) ? debugStringThrowableVar.get() : null;
        if (fn == null) {
            fn = (debugVar.isBound()) ? debugVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("debug (slf4j-timbre.adapter/-debug not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, t);
    }

    /**
     * The array arrives as one argument. A null array is passed as nil, not as an empty sequence.
     */
    public void debug(String msg, Object[] arguments) {
        Object fn = (debugStringObjectArrayVar.isBound()) ? debugStringObjectArrayVar.get() : null;
        if (fn == null) {
            fn = (debugVar.isBound()) ? debugVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("debug (slf4j-timbre.adapter/-debug not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arguments);
    }

    /**
     * The two arguments are passed separately, not packed into an array, so this overload and the
     * array overload reach a shared function in different shapes.
     */
    public void debug(String msg, Object arg1, Object arg2) {
        Object fn = (debugStringObjectObjectVar.isBound()) ? debugStringObjectObjectVar.get() : null;
        if (fn == null) {
            fn = (debugVar.isBound()) ? debugVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("debug (slf4j-timbre.adapter/-debug not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arg1, arg2);
    }

    /**
     * A single argument of any type comes through here, including a Throwable whose static type is
     * Object. Java picks the overload at compile time from the caller's static types.
     */
    public void debug(String msg, Object arg) {
        Object fn = (debugStringObjectVar.isBound()) ? debugStringObjectVar.get() : null;
        if (fn == null) {
            fn = (debugVar.isBound()) ? debugVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("debug (slf4j-timbre.adapter/-debug not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arg);
    }

    /**
     * Error methods repeat the debug dispatch using the -error vars. Marker and message give the
     * function three arguments.
     */
    public void error(Marker marker, String msg) {
        Object fn = (errorMarkerStringVar.isBound()) ? errorMarkerStringVar.get() : null;
        if (fn == null) {
            fn = (errorVar.isBound()) ? errorVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("error (slf4j-timbre.adapter/-error not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg);
    }

    /**
     * Java chooses this overload over the array and throwable ones only when the third argument's
     * static type is neither of those. The function gets four arguments.
     */
    public void error(Marker marker, String msg, Object arg) {
        Object fn = (errorMarkerStringObjectVar.isBound()) ? errorMarkerStringObjectVar.get() : null;
        if (fn == null) {
            fn = (errorVar.isBound()) ? errorVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("error (slf4j-timbre.adapter/-error not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arg);
    }

    /**
     * Five arguments is the largest count any method in this class passes to a delegated function.
     */
    public void error(Marker marker, String msg, Object arg1, Object arg2) {
        Object fn = (errorMarkerStringObjectObjectVar.isBound()) ? errorMarkerStringObjectObjectVar.get() : null;
        if (fn == null) {
            fn = (errorVar.isBound()) ? errorVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("error (slf4j-timbre.adapter/-error not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arg1, arg2);
    }

    /**
     * A varargs call such as error(marker, msg, a, b, c) compiles to this overload with a
     * three-element array. The function therefore sees four arguments, not six.
     */
    public void error(Marker marker, String msg, Object[] arguments) {
        Object fn = (errorMarkerStringObjectArrayVar.isBound()) ? errorMarkerStringObjectArrayVar.get() : null;
        if (fn == null) {
            fn = (errorVar.isBound()) ? errorVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("error (slf4j-timbre.adapter/-error not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arguments);
    }

    /**
     * The throwable comes after the marker and message, in the position the single argument or the
     * array takes in the sibling marker overloads.
     */
    public void error(Marker marker, String msg, Throwable t) {
        Object fn = (errorMarkerStringThrowableVar.isBound()) ? errorMarkerStringThrowableVar.get() : null;
        if (fn == null) {
            fn = (errorVar.isBound()) ? errorVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("error (slf4j-timbre.adapter/-error not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, t);
    }

    /**
     * Only the adapter and the message are passed. If neither -error-String nor -error is bound,
     * this throws instead of logging.
     */
    public void error(String msg) {
        Object fn = (errorStringVar.isBound()) ? errorStringVar.get() : null;
        if (fn == null) {
            fn = (errorVar.isBound()) ? errorVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("error (slf4j-timbre.adapter/-error not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg);
    }

    /**
     * Lookup order example: when both -error-String-Object and -error are bound, the first is
     * called and -error is never consulted for this overload.
     */
    public void error(String msg, Object arg) {
        Object fn = (errorStringObjectVar.isBound()) ? errorStringObjectVar.get() : null;
        if (fn == null) {
            fn = (errorVar.isBound()) ? errorVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("error (slf4j-timbre.adapter/-error not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arg);
    }

    /**
     * Fallback calls reach -error with four arguments here: adapter, message, arg1 and arg2.
     */
    public void error(String msg, Object arg1, Object arg2) {
        Object fn = (errorStringObjectObjectVar.isBound()) ? errorStringObjectObjectVar.get() : null;
        if (fn == null) {
            fn = (errorVar.isBound()) ? errorVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("error (slf4j-timbre.adapter/-error not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arg1, arg2);
    }

    /**
     * Varargs calls such as error(msg, a, b, c) also land here. A call to error(msg) does not,
     * because the one-parameter overload matches without varargs.
     */
    public void error(String msg, Object[] arguments) {
        Object fn = (errorStringObjectArrayVar.isBound()) ? errorStringObjectArrayVar.get() : null;
        if (fn == null) {
            fn = (errorVar.isBound()) ? errorVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("error (slf4j-timbre.adapter/-error not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arguments);
    }

    /**
     * A call such as error(msg, e), where e is declared as an exception type, lands here rather
     * than in error(String, Object).
     */
    public void error(String msg, Throwable t) {
        Object fn = (errorStringThrowableVar.isBound()) ? errorStringThrowableVar.get() : null;
        if (fn == null) {
            fn = (errorVar.isBound()) ? errorVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("error (slf4j-timbre.adapter/-error not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, t);
    }

    /**
     * Info methods use the -info vars in the same specific-then-shared order. This one passes the
     * adapter, the marker, the message and the array.
     */
    public void info(Marker marker, String msg, Object[] arguments) {
        Object fn = (infoMarkerStringObjectArrayVar.isBound()) ? infoMarkerStringObjectArrayVar.get() : null;
        if (fn == null) {
            fn = (infoVar.isBound()) ? infoVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("info (slf4j-timbre.adapter/-info not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arguments);
    }

    /**
     * Three arguments: the adapter, the message and the array object itself.
     */
    public void info(String msg, Object[] arguments) {
        Object fn = (infoStringObjectArrayVar.isBound()) ? infoStringObjectArrayVar.get() : null;
        if (fn == null) {
            fn = (infoVar.isBound()) ? infoVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("info (slf4j-timbre.adapter/-info not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arguments);
    }

    /**
     * Four arguments reach the function, so the shared -info must accept this count alongside the
     * marker forms that also produce four.
     */
    public void info(String msg, Object arg1, Object arg2) {
        Object fn = (infoStringObjectObjectVar.isBound()) ? infoStringObjectObjectVar.get() : null;
        if (fn == null) {
            fn = (infoVar.isBound()) ? infoVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("info (slf4j-timbre.adapter/-info not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arg1, arg2);
    }

    /**
     * Three arguments, the same count as info(String, Throwable) and info(String, Object[]).
     */
    public void info(String msg, Object arg) {
        Object fn = (infoStringObjectVar.isBound()) ? infoStringObjectVar.get() : null;
        if (fn == null) {
            fn = (infoVar.isBound()) ? infoVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("info (slf4j-timbre.adapter/-info not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arg);
    }

    /**
     * The largest info form, with five arguments.
     */
    public void info(Marker marker, String msg, Object arg1, Object arg2) {
        Object fn = (infoMarkerStringObjectObjectVar.isBound()) ? infoMarkerStringObjectObjectVar.get() : null;
        if (fn == null) {
            fn = (infoVar.isBound()) ? infoVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("info (slf4j-timbre.adapter/-info not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arg1, arg2);
    }

    /**
     * Three arguments: adapter, marker and message.
     */
    public void info(Marker marker, String msg) {
        Object fn = (infoMarkerStringVar.isBound()) ? infoMarkerStringVar.get() : null;
        if (fn == null) {
            fn = (infoVar.isBound()) ? infoVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("info (slf4j-timbre.adapter/-info not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg);
    }

    /**
     * Four arguments: adapter, marker, message and argument.
     */
    public void info(Marker marker, String msg, Object arg) {
        Object fn = (infoMarkerStringObjectVar.isBound()) ? infoMarkerStringObjectVar.get() : null;
        if (fn == null) {
            fn = (infoVar.isBound()) ? infoVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("info (slf4j-timbre.adapter/-info not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arg);
    }

    /**
     * The throwable travels as the third argument, after the adapter and the message.
     */
    public void info(String msg, Throwable t) {
        Object fn = (infoStringThrowableVar.isBound()) ? infoStringThrowableVar.get() : null;
        if (fn == null) {
            fn = (infoVar.isBound()) ? infoVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("info (slf4j-timbre.adapter/-info not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, t);
    }

    /**
     * After the adapter come the marker, the message and the throwable, in that order.
     */
    public void info(Marker marker, String msg, Throwable t) {
        Object fn = (infoMarkerStringThrowableVar.isBound()) ? infoMarkerStringThrowableVar.get() : null;
        if (fn == null) {
            fn = (infoVar.isBound()) ? infoVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("info (slf4j-timbre.adapter/-info not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, t);
    }

    /**
     * Two arguments: adapter and message. A null message is passed as nil, and nothing here checks
     * for it.
     */
    public void info(String msg) {
        Object fn = (infoStringVar.isBound()) ? infoStringVar.get() : null;
        if (fn == null) {
            fn = (infoVar.isBound()) ? infoVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("info (slf4j-timbre.adapter/-info not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg);
    }

    /**
     * Warn methods follow the same dispatch using the -warn vars. The array is passed whole as the
     * third argument.
     */
    public void warn(String msg, Object[] arguments) {
        Object fn = (warnStringObjectArrayVar.isBound()) ? warnStringObjectArrayVar.get() : null;
        if (fn == null) {
            fn = (warnVar.isBound()) ? warnVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("warn (slf4j-timbre.adapter/-warn not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arguments);
    }

    /**
     * Adapter, message and one argument.
     */
    public void warn(String msg, Object arg) {
        Object fn = (warnStringObjectVar.isBound()) ? warnStringObjectVar.get() : null;
        if (fn == null) {
            fn = (warnVar.isBound()) ? warnVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("warn (slf4j-timbre.adapter/-warn not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arg);
    }

    /**
     * Adapter, message and two arguments passed separately.
     */
    public void warn(String msg, Object arg1, Object arg2) {
        Object fn = (warnStringObjectObjectVar.isBound()) ? warnStringObjectObjectVar.get() : null;
        if (fn == null) {
            fn = (warnVar.isBound()) ? warnVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("warn (slf4j-timbre.adapter/-warn not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arg1, arg2);
    }

    /**
     * Adapter, marker, message and throwable.
     */
    public void warn(Marker marker, String msg, Throwable t) {
        Object fn = (warnMarkerStringThrowableVar.isBound()) ? warnMarkerStringThrowableVar.get() : null;
        if (fn == null) {
            fn = (warnVar.isBound()) ? warnVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("warn (slf4j-timbre.adapter/-warn not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, t);
    }

    /**
     * Adapter, marker, message and the argument array.
     */
    public void warn(Marker marker, String msg, Object[] arguments) {
        Object fn = (warnMarkerStringObjectArrayVar.isBound()) ? warnMarkerStringObjectArrayVar.get() : null;
        if (fn == null) {
            fn = (warnVar.isBound()) ? warnVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("warn (slf4j-timbre.adapter/-warn not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arguments);
    }

    /**
     * Five arguments: adapter, marker, message, arg1 and arg2.
     */
    public void warn(Marker marker, String msg, Object arg1, Object arg2) {
        Object fn = (warnMarkerStringObjectObjectVar.isBound()) ? warnMarkerStringObjectObjectVar.get() : null;
        if (fn == null) {
            fn = (warnVar.isBound()) ? warnVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("warn (slf4j-timbre.adapter/-warn not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arg1, arg2);
    }

    /**
     * Four arguments, the same count as the marker overloads that take a throwable or an array.
     */
    public void warn(Marker marker, String msg, Object arg) {
        Object fn = (warnMarkerStringObjectVar.isBound()) ? warnMarkerStringObjectVar.get() : null;
        if (fn == null) {
            fn = (warnVar.isBound()) ? warnVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("warn (slf4j-timbre.adapter/-warn not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arg);
    }

    /**
     * Three arguments: adapter, marker and message.
     */
    public void warn(Marker marker, String msg) {
        Object fn = (warnMarkerStringVar.isBound()) ? warnMarkerStringVar.get() : null;
        if (fn == null) {
            fn = (warnVar.isBound()) ? warnVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("warn (slf4j-timbre.adapter/-warn not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg);
    }

    /**
     * Adapter, message and throwable.
     */
    public void warn(String msg, Throwable t) {
        Object fn = (warnStringThrowableVar.isBound()) ? warnStringThrowableVar.get() : null;
        if (fn == null) {
            fn = (warnVar.isBound()) ? warnVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("warn (slf4j-timbre.adapter/-warn not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, t);
    }

    /**
     * Adapter and message only.
     */
    public void warn(String msg) {
        Object fn = (warnStringVar.isBound()) ? warnStringVar.get() : null;
        if (fn == null) {
            fn = (warnVar.isBound()) ? warnVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("warn (slf4j-timbre.adapter/-warn not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg);
    }

    /**
     * Level checks dispatch the same way as logging calls, but the function's result is cast to
     * Boolean and unboxed. The function must therefore return true or false; nil or another truthy
     * value such as a keyword is rejected with an exception.
     */
    public boolean isTraceEnabled(Marker marker) {
        Object fn = (isTraceEnabledMarkerVar.isBound()) ? isTraceEnabledMarkerVar.get() : null;
        if (fn == null) {
            fn = (isTraceEnabledVar.isBound()) ? isTraceEnabledVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("isTraceEnabled (slf4j-timbre.adapter/-isTraceEnabled not defined?)");
            }
        }
        // Unboxing happens in Java, so Clojure truthiness does not apply here, and only a Boolean
        // object converts.
        return ((Boolean) ((IFn) fn).invoke(this, marker)).booleanValue();
    }

    /**
     * The no-argument check tries the -void var first. The shared -isTraceEnabled then gets one
     * argument from here and two from the marker overload.
     */
    public boolean isTraceEnabled() {
        Object fn = (isTraceEnabledVoidVar.isBound()) ? isTraceEnabledVoidVar.get() : null;
        if (fn == null) {
            fn = (isTraceEnabledVar.isBound()) ? isTraceEnabledVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("isTraceEnabled (slf4j-timbre.adapter/-isTraceEnabled not defined?)");
            }
        }
        return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
    }

    /**
     * Adapter and marker are passed, and a null marker reaches the function as nil.
     */
    public boolean isDebugEnabled(Marker marker) {
        Object fn = (isDebugEnabledMarkerVar.isBound()) ? isDebugEnabledMarkerVar.get() : null;
        if (fn == null) {
            fn = (isDebugEnabledVar.isBound()) ? isDebugEnabledVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("isDebugEnabled (slf4j-timbre.adapter/-isDebugEnabled not defined?)");
            }
        }
        return ((Boolean) ((IFn) fn).invoke(this, marker)).booleanValue();
    }

    /**
     * Only the adapter is passed, through -isDebugEnabled-void or the shared var.
     */
    public boolean isDebugEnabled() {
        Object fn = (isDebugEnabledVoidVar.isBound()) ? isDebugEnabledVoidVar.get() : null;
        if (fn == null) {
            fn = (isDebugEnabledVar.isBound()) ? isDebugEnabledVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("isDebugEnabled (slf4j-timbre.adapter/-isDebugEnabled not defined?)");
            }
        }
        return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
    }

    /**
     * Each call re-reads the vars and invokes the function, and no result is cached on the
     * adapter.
     */
    public boolean isInfoEnabled() {
        Object fn = (isInfoEnabledVoidVar.isBound()) ? isInfoEnabledVoidVar.get() : null;
        if (fn == null) {
            fn = (isInfoEnabledVar.isBound()) ? isInfoEnabledVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("isInfoEnabled (slf4j-timbre.adapter/-isInfoEnabled not defined?)");
            }
        }
        return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
    }

    /**
     * Two arguments, with the same Boolean requirement as the other level checks.
     */
    public boolean isInfoEnabled(Marker marker) {
        Object fn = (isInfoEnabledMarkerVar.isBound()) ? isInfoEnabledMarkerVar.get() : null;
        if (fn == null) {
            fn = (isInfoEnabledVar.isBound()) ? isInfoEnabledVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("isInfoEnabled (slf4j-timbre.adapter/-isInfoEnabled not defined?)");
            }
        }
        return ((Boolean) ((IFn) fn).invoke(this, marker)).booleanValue();
    }

    /**
     * Adapter and marker; the result must be a Boolean.
     */
    public boolean isWarnEnabled(Marker marker) {
        Object fn = (isWarnEnabledMarkerVar.isBound()) ? isWarnEnabledMarkerVar.get() : null;
        if (fn == null) {
            fn = (isWarnEnabledVar.isBound()) ? isWarnEnabledVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("isWarnEnabled (slf4j-timbre.adapter/-isWarnEnabled not defined?)");
            }
        }
        return ((Boolean) ((IFn) fn).invoke(this, marker)).booleanValue();
    }

    /**
     * Adapter only; the result must be a Boolean.
     */
    public boolean isWarnEnabled() {
        Object fn = (isWarnEnabledVoidVar.isBound()) ? isWarnEnabledVoidVar.get() : null;
        if (fn == null) {
            fn = (isWarnEnabledVar.isBound()) ? isWarnEnabledVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("isWarnEnabled (slf4j-timbre.adapter/-isWarnEnabled not defined?)");
            }
        }
        return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
    }

    /**
     * Adapter and marker, resolved through -isErrorEnabled-Marker or the shared -isErrorEnabled.
     */
    public boolean isErrorEnabled(Marker marker) {
        Object fn = (isErrorEnabledMarkerVar.isBound()) ? isErrorEnabledMarkerVar.get() : null;
        if (fn == null) {
            fn = (isErrorEnabledVar.isBound()) ? isErrorEnabledVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("isErrorEnabled (slf4j-timbre.adapter/-isErrorEnabled not defined?)");
            }
        }
        return ((Boolean) ((IFn) fn).invoke(this, marker)).booleanValue();
    }

    /**
     * Adapter only, resolved through -isErrorEnabled-void or the shared var.
     */
    public boolean isErrorEnabled() {
        Object fn = (isErrorEnabledVoidVar.isBound()) ? isErrorEnabledVoidVar.get() : null;
        if (fn == null) {
            fn = (isErrorEnabledVar.isBound()) ? isErrorEnabledVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("isErrorEnabled (slf4j-timbre.adapter/-isErrorEnabled not defined?)");
            }
        }
        return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
    }

    /**
     * Trace methods use the -trace vars, with the same lookup order and the same exception when
     * both vars are unbound.
     */
    public void trace(String msg) {
        Object fn = (traceStringVar.isBound()) ? traceStringVar.get() : null;
        if (fn == null) {
            fn = (traceVar.isBound()) ? traceVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("trace (slf4j-timbre.adapter/-trace not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg);
    }

    /**
     * Adapter, message, arg1 and arg2.
     */
    public void trace(String msg, Object arg1, Object arg2) {
        Object fn = (traceStringObjectObjectVar.isBound()) ? traceStringObjectObjectVar.get() : null;
        if (fn == null) {
            fn = (traceVar.isBound()) ? traceVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("trace (slf4j-timbre.adapter/-trace not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arg1, arg2);
    }

    /**
     * Adapter, marker, message and argument.
     */
    public void trace(Marker marker, String msg, Object arg) {
        Object fn = (traceMarkerStringObjectVar.isBound()) ? traceMarkerStringObjectVar.get() : null;
        if (fn == null) {
            fn = (traceVar.isBound()) ? traceVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("trace (slf4j-timbre.adapter/-trace not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arg);
    }

    /**
     * Adapter, message and argument: three arguments, as with the throwable and array forms.
     */
    public void trace(String msg, Object arg) {
        Object fn = (traceStringObjectVar.isBound()) ? traceStringObjectVar.get() : null;
        if (fn == null) {
            fn = (traceVar.isBound()) ? traceVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("trace (slf4j-timbre.adapter/-trace not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arg);
    }

    /**
     * Adapter, marker, message and the array.
     */
    public void trace(Marker marker, String msg, Object[] arguments) {
        Object fn = (traceMarkerStringObjectArrayVar.isBound()) ? traceMarkerStringObjectArrayVar.get() : null;
        if (fn == null) {
            fn = (traceVar.isBound()) ? traceVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("trace (slf4j-timbre.adapter/-trace not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arguments);
    }

    /**
     * Adapter, marker, message and throwable.
     */
    public void trace(Marker marker, String msg, Throwable t) {
        Object fn = (traceMarkerStringThrowableVar.isBound()) ? traceMarkerStringThrowableVar.get() : null;
        if (fn == null) {
            fn = (traceVar.isBound()) ? traceVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("trace (slf4j-timbre.adapter/-trace not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, t);
    }

    /**
     * Five arguments, the maximum.
     */
    public void trace(Marker marker, String msg, Object arg1, Object arg2) {
        Object fn = (traceMarkerStringObjectObjectVar.isBound()) ? traceMarkerStringObjectObjectVar.get() : null;
        if (fn == null) {
            fn = (traceVar.isBound()) ? traceVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("trace (slf4j-timbre.adapter/-trace not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg, arg1, arg2);
    }

    /**
     * Three arguments: adapter, marker and message.
     */
    public void trace(Marker marker, String msg) {
        Object fn = (traceMarkerStringVar.isBound()) ? traceMarkerStringVar.get() : null;
        if (fn == null) {
            fn = (traceVar.isBound()) ? traceVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("trace (slf4j-timbre.adapter/-trace not defined?)");
            }
        }
        ((IFn) fn).invoke(this, marker, msg);
    }

    /**
     * Adapter, message and throwable.
     */
    public void trace(String msg, Throwable t) {
        Object fn = (traceStringThrowableVar.isBound()) ? traceStringThrowableVar.get() : null;
        if (fn == null) {
            fn = (traceVar.isBound()) ? traceVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("trace (slf4j-timbre.adapter/-trace not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, t);
    }

    /**
     * The array is passed as one argument with no null or length check.
     */
    public void trace(String msg, Object[] arguments) {
        Object fn = (traceStringObjectArrayVar.isBound()) ? traceStringObjectArrayVar.get() : null;
        if (fn == null) {
            fn = (traceVar.isBound()) ? traceVar.get() : null;
            if (fn == null) {
                throw new UnsupportedOperationException("trace (slf4j-timbre.adapter/-trace not defined?)");
            }
        }
        ((IFn) fn).invoke(this, msg, arguments);
    }

    /**
     * Lets the class run as a program. The bound main function is applied to the command-line
     * strings as separate arguments, so arguments a b call it with "a" and "b", and an empty array
     * seqs to nil, giving a call with no arguments. Calling this static method initializes the
     * class first, so the namespace is already loaded.
     */
    public static void main(String[] args) {
        Object fn = (mainVar.isBound()) ? mainVar.get() : null;
        if (fn != null) {
            ((IFn) fn).applyTo(RT.seq(args));
        } else {
            // Unlike the logger methods, main has no fallback var.
            throw new UnsupportedOperationException("slf4j-timbre.adapter/-main not defined");
        }
    }

    /**
     * Builds a logger for one name. The init function receives only the name; its result must be
     * indexable, and element 1 is stored as state while element 0 is read by nothing here. Without
     * a bound init function construction fails, so the namespace must define it before any logger
     * is created.
     */
    public TimbreLoggerAdapter(String name) {
        Object fn = (initVar.isBound()) ? initVar.get() : null;
        if (fn != null) {
            Object initResult = ((IFn) fn).invoke(name);
            // RT.nth reads index 1 from any indexable or sequential result, so for [cfg st] state
            // becomes st, and a nil result gives nil state.
            state = RT.nth(initResult, 1);
        } else {
            // Because state is final and is assigned only in the other branch, this path must end
            // in a throw for the constructor to compile.
            throw new UnsupportedOperationException("slf4j-timbre.adapter/-init not defined");
        }
    }
}
