/*
 * Binds SLF4J's MarkerFactoryBinder to functions in the Clojure namespace
 * slf4j-timbre.static-marker-binder, in the same shape as the logger binder. Loading the class
 * interns the Vars and loads the namespace. Constructing an instance requires -init to be bound.
 * Each method then resolves its Var per call and passes this to the function. Object behaviour
 * backs equals, toString, hashCode and clone when their Var is unbound, while the other methods
 * throw.
 */
package org.slf4j.impl;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.slf4j.IMarkerFactory;
import org.slf4j.spi.MarkerFactoryBinder;

/**
 * The binding of {@link IMarkerFactory} class done at compile-time.
 */
@SuppressWarnings("nls")
public class StaticMarkerBinder implements MarkerFactoryBinder {
	private static final Var initVar = Var.internPrivate("slf4j-timbre.static-marker-binder", "-init");

	private static final Var mainVar = Var.internPrivate("slf4j-timbre.static-marker-binder", "-main");
	private static final Var equalsVar = Var.internPrivate("slf4j-timbre.static-marker-binder", "-equals");
	private static final Var toStringVar = Var.internPrivate("slf4j-timbre.static-marker-binder", "-toString");
	private static final Var hashCodeVar = Var.internPrivate("slf4j-timbre.static-marker-binder", "-hashCode");
	private static final Var cloneVar = Var.internPrivate("slf4j-timbre.static-marker-binder", "-clone");

	private static final Var getMarkerFactoryVar = Var.internPrivate("slf4j-timbre.static-marker-binder", "-getMarkerFactory");
	private static final Var getMarkerFactoryClassStrVar = Var.internPrivate("slf4j-timbre.static-marker-binder", "-getMarkerFactoryClassStr");

	// Load the Clojure namespace that implements this class
	static {
		RT.var("clojure.core", "load").invoke("/slf4j_timbre/static_marker_binder");
	}

	/**
	 * Construction fails with UnsupportedOperationException unless the loaded namespace defines
	 * -init; element 0 of the -init result is read through RT.nth and then dropped.
	 */
	public StaticMarkerBinder() {
		IFn init = (initVar.isBound() ? (IFn) initVar.get() : null);
		if (init != null) {
			Object initResult = init.invoke();
			RT.nth(initResult, 0);
		} else
			throw new UnsupportedOperationException("slf4j-timbre.static-marker-binder/-init not defined");
	}

	/**
	 * Return the singleton of this class.
	 * 
	 * @return the StaticMarkerBinder singleton
	 */
	public static StaticMarkerBinder getSingleton() {
		// Each call builds a new instance and so runs -init again.
		return new StaticMarkerBinder();
	}

	@Override
	public boolean equals(Object other) {
		IFn equals = (equalsVar.isBound() ? (IFn) equalsVar.get() : null);
		return (equals != null ? (Boolean) equals.invoke(this, other) : super.equals(other));
	}

	@Override
	public String toString() {
		IFn toString = (toStringVar.isBound() ? (IFn) toStringVar.get() : null);
		// Object.toString uses this class's hashCode, so the fallback text still comes from
		// -hashCode when that Var is bound.
		return (toString != null ? (String) toString.invoke(this) : super.toString());
	}

	@Override
	public int hashCode() {
		IFn hashCode = (hashCodeVar.isBound() ? (IFn) hashCodeVar.get() : null);
		return (hashCode != null ? ((Number) hashCode.invoke(this)).intValue() : super.hashCode());
	}

	@Override
	public Object clone() {
		try {
			IFn clone = (cloneVar.isBound() ? (IFn) cloneVar.get() : null);
			// The fallback is Object.clone, which throws CloneNotSupportedException unless the
			// class implements Cloneable; that exception leaves through sneakyThrow below.
			return (clone != null ? clone.invoke(this) : super.clone());
		} catch (Throwable t) {
			throw Util.sneakyThrow(t);
		}
	}

	/**
	 * Delegates to slf4j-timbre.static-marker-binder/-getMarkerFactory.
	 * 
	 * @return MarkerFactory instance
	 */
	public IMarkerFactory getMarkerFactory() {
		IFn getMarkerFactory = (getMarkerFactoryVar.isBound() ? (IFn) getMarkerFactoryVar.get() : null);
		if (getMarkerFactory != null) {
			// The function gets this as its only argument, and a result that is not an
			// IMarkerFactory makes the cast throw ClassCastException.
			return (IMarkerFactory) getMarkerFactory.invoke(this);
		} else
			throw new UnsupportedOperationException("getMarkerFactory (slf4j-timbre.static-marker-binder/-getMarkerFactory not defined?)");
	}

	/**
	 * Delegates to slf4j-timbre.static-marker-binder/-getMarkerFactoryClassStr.
	 */
	public String getMarkerFactoryClassStr() {
		IFn getMarkerFactoryClassStr = (getMarkerFactoryClassStrVar.isBound() ? (IFn) getMarkerFactoryClassStrVar.get() : null);
		if (getMarkerFactoryClassStr != null) {
			// A nil result passes the cast and is returned as null.
			return (String) getMarkerFactoryClassStr.invoke(this);
		} else
			throw new UnsupportedOperationException("getMarkerFactoryClassStr (slf4j-timbre.static-marker-binder/-getMarkerFactoryClassStr not defined?)");
	}

	public static void main(String[] args) {
		IFn main = (mainVar.isBound() ? (IFn) mainVar.get() : null);
		if (main != null) {
			// The command-line strings are spread as separate arguments to -main, so {"x"} becomes
			// a one-argument call.
			main.applyTo(RT.seq(args));
		} else
			throw new UnsupportedOperationException("slf4j-timbre.static-marker-binder/-main not defined");
	}
}
