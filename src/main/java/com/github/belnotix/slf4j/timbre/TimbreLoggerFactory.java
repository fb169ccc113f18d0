/*
 * Bridges the SLF4J logger-factory interface to Clojure functions in the slf4j-timbre.factory
 * namespace. Loading the class loads that namespace; each method then looks up a matching var and,
 * if it is bound, calls it, passing this instance except in main. The Object methods fall back to
 * inherited behaviour when their var is unbound, while construction, main and getLogger throw
 * UnsupportedOperationException instead.
 */
package com.github.belnotix.slf4j.timbre;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

public class TimbreLoggerFactory implements ILoggerFactory
{

/**
 * Each var is looked up in the namespace when the class is initialised; every method checks
 * isBound before calling, so an unbound var takes the fallback path.
 */
private static final Var initVar = Var.internPrivate("slf4j-timbre.factory", "-init");
private static final Var mainVar = Var.internPrivate("slf4j-timbre.factory", "-main");
private static final Var equalsVar = Var.internPrivate("slf4j-timbre.factory", "-equals");
private static final Var toStringVar = Var.internPrivate("slf4j-timbre.factory", "-toString");
private static final Var hashCodeVar = Var.internPrivate("slf4j-timbre.factory", "-hashCode");
private static final Var cloneVar = Var.internPrivate("slf4j-timbre.factory", "-clone");
private static final Var getLoggerVar = Var.internPrivate("slf4j-timbre.factory", "-getLogger");
public final Object state;

static
{
	// Loading the namespace here, before any instance exists, is what binds the vars that the
	// constructor and methods look up.
	IFn load = RT.var("clojure.core", "load");
	load.invoke("/slf4j_timbre/factory");
}

/**** Constructor ****/
public TimbreLoggerFactory()
 {
	// Prepare initial state
	Object fn = (initVar.isBound() ? initVar.get() : null);
	if (fn != null) {
		// The result of -init must be indexed: element 1 becomes the immutable state, and element
		// 0 is read but not kept.
		Object init = ((IFn)fn).invoke();
		RT.nth(init, 0);
		state = RT.nth(init, 1);
	} else {
		throw new UnsupportedOperationException("slf4j-timbre.factory/-init not defined");
	}
}

/**** Class methods ****/

public static void main(String[] args)
 {
    Object fn = (mainVar.isBound() ? mainVar.get() : null);
    if (fn != null) {
      ((IFn)fn).applyTo(RT.seq(args));
    } else { throw new UnsupportedOperationException("slf4j-timbre.factory/-main not defined"); }
  }

/**** Override methods ****/
	
  public boolean equals(Object other)
 {
    Object fn = (equalsVar.isBound() ? equalsVar.get() : null);
    // A bound -equals must return a Boolean, or the cast throws ClassCastException.
    return (fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other));
  }

  public String toString()
 {
    Object fn = (toStringVar.isBound() ? toStringVar.get() : null);
    return (fn != null ? ((String)((IFn)fn).invoke(this)) : super.toString());
  }

  public int hashCode()
 {
    Object fn = (hashCodeVar.isBound() ? hashCodeVar.get() : null);
    return (fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode());
  }

  public Object clone()
 {
    try
 {
      Object fn = (cloneVar.isBound() ? cloneVar.get() : null);
      return (fn != null ? ((IFn)fn).invoke(this) : super.clone());
    } catch (Throwable t)
 {
      // sneakyThrow rethrows checked exceptions such as CloneNotSupportedException without
      // declaring them.
      throw Util.sneakyThrow(t);
    }
  }

/**** Interface methods ****/

	public Logger getLogger(String name)
	{
		Object fn = (getLoggerVar.isBound() ? getLoggerVar.get() : null);
		if (fn != null) {
			// The function receives this factory and the name, and its result must be a Logger.
			return (Logger)((IFn)fn).invoke(this, name);
		} else { throw new UnsupportedOperationException("getLogger (slf4j-timbre.factory/-getLogger not defined?)"); }
	}

}
