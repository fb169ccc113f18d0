package com.github.belnotix.slf4j.timbre;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

public class TimbreLoggerFactory implements ILoggerFactory
{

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
	IFn load = ((IFn)(RT.var("clojure.core", "load")));
	load.invoke("/slf4j_timbre/factory");
}

/**** Constructor ****/
public TimbreLoggerFactory()
 {
	// Prepare initial state
	Var f = initVar;
	Object i = (f.isBound() ? f.get() : null);
	if (i != null) {
		Object init = ((IFn)i).invoke();
		RT.nth(init, 0);
		state = RT.nth(init, 1);
	} else {
		throw new UnsupportedOperationException("slf4j-timbre.factory/-init not defined");
	}
}

/**** Class methods ****/

public static void main(String[] newName)
 {
    Var f = mainVar;
    Object i = (f.isBound() ? f.get() : null);
    if (i != null) {
      ((IFn)i).applyTo(RT.seq(newName));
    } else { throw new UnsupportedOperationException("slf4j-timbre.factory/-main not defined"); }
  }

/**** Override methods ****/
	
  public boolean equals(Object y)
 {
    Var f = equalsVar;
    Object i = (f.isBound() ? f.get() : null);
    return (i != null ? ((Boolean)((IFn)i).invoke(this, y)).booleanValue() : super.equals(y));
  }

  public String toString()
 {
    Var f = toStringVar;
    Object i = (f.isBound() ? f.get() : null);
    return (i != null ? ((String)((IFn)i).invoke(this)) : super.toString());
  }

  public int hashCode()
 {
    Var f = hashCodeVar;
    Object i = (f.isBound() ? f.get() : null);
    return (i != null ? ((Number)((IFn)i).invoke(this)).intValue() : super.hashCode());
  }

  public Object clone()
 {
    try
 {
      Var f = cloneVar;
      Object i = (f.isBound() ? f.get() : null);
      return (i != null ? ((IFn)i).invoke(this) : super.clone());
    } catch (Throwable $ex)
 {
      {
        throw Util.sneakyThrow($ex);
      }
    }
  }

/**** Interface methods ****/

	public Logger getLogger(String name)
	{
		Var f = getLoggerVar;
		Object i = (f.isBound() ? f.get() : null);
		if (i != null) {
			return (Logger)((IFn)i).invoke(this, name);
		} else { throw new UnsupportedOperationException("getLogger (slf4j-timbre.factory/-getLogger not defined?)"); }
	}

}
