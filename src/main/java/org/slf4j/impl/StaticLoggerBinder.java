/*
 * Binds SLF4J's LoggerFactoryBinder to functions in the Clojure namespace
 * slf4j-timbre.static-logger-binder. Class initialization first interns one Var per delegated
 * method and then loads that namespace, which binds them. Each call looks up its Var at that
 * moment and invokes the function with this. When a Var is unbound, equals, toString, hashCode and
 * clone fall back to Object, while the constructor, getLoggerFactory, getLoggerFactoryClassStr and
 * main throw UnsupportedOperationException.
 */
package org.slf4j.impl;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.slf4j.ILoggerFactory;
import org.slf4j.spi.LoggerFactoryBinder;

// An implementation of org.slf4j.spi.LoggerFactoryBinder that
// provides an instance of org.slf4j.ILoggerFactory

@SuppressWarnings("nls")
public class StaticLoggerBinder implements LoggerFactoryBinder {
	/**
	 * Interning creates the Var if the namespace does not yet hold that name, so the field exists
	 * before loading; a later definition of the same name binds this same Var.
	 */
	private static final Var initVar = Var.internPrivate("slf4j-timbre.static-logger-binder", "-init");

	private static final Var mainVar = Var.internPrivate("slf4j-timbre.static-logger-binder", "-main");
	private static final Var equalsVar = Var.internPrivate("slf4j-timbre.static-logger-binder", "-equals");
	private static final Var toStringVar = Var.internPrivate("slf4j-timbre.static-logger-binder", "-toString");
	private static final Var hashCodeVar = Var.internPrivate("slf4j-timbre.static-logger-binder", "-hashCode");
	private static final Var cloneVar = Var.internPrivate("slf4j-timbre.static-logger-binder", "-clone");

	private static final Var getLoggerFactoryVar = Var.internPrivate("slf4j-timbre.static-logger-binder", "-getLoggerFactory");
	private static final Var getLoggerFactoryClassStrVar = Var.internPrivate("slf4j-timbre.static-logger-binder", "-getLoggerFactoryClassStr");

	// Load the Clojure namespace that implements this class
	static {
		// This runs after the static field initializers above because Java runs static
		// initializers in textual order, so the Vars already exist when the namespace defines
		// them.
		RT.var("clojure.core", "load").invoke("/slf4j_timbre/static_logger_binder");
	}

	/**
	 * Calls -init with no arguments, reads element 0 of its result through RT.nth and discards it,
	 * storing nothing on the instance; a result RT.nth cannot index, such as a number, makes
	 * construction throw.
	 */
	public StaticLoggerBinder() {
		IFn init = (initVar.isBound() ? (IFn) initVar.get() : null);
		if (init != null) {
			Object initResult = init.invoke();
			RT.nth(initResult, 0);
		} else
			throw new UnsupportedOperationException("slf4j-timbre.static-logger-binder/-init not defined");
	}

	/**
	 * Return the singleton of this class.
	 * 
	 * @return the StaticLoggerBinder singleton
	 */
	public static StaticLoggerBinder getSingleton() {
		return new StaticLoggerBinder();
	}

	@Override
	public boolean equals(Object other) {
		IFn equals = (equalsVar.isBound() ? (IFn) equalsVar.get() : null);
		return (equals != null ? (Boolean) equals.invoke(this, other) : super.equals(other));
	}

	@Override
	public String toString() {
		IFn toString = (toStringVar.isBound() ? (IFn) toStringVar.get() : null);
		return (toString != null ? (String) toString.invoke(this) : super.toString());
	}

	@Override
	public int hashCode() {
		IFn hashCode = (hashCodeVar.isBound() ? (IFn) hashCodeVar.get() : null);
		// Any Number the function returns is narrowed with intValue, so a Long of 4294967297
		// becomes 1.
		return (hashCode != null ? ((Number) hashCode.invoke(this)).intValue() : super.hashCode());
	}

	@Override
	public Object clone() {
		try {
			IFn clone = (cloneVar.isBound() ? (IFn) cloneVar.get() : null);
			return (clone != null ? clone.invoke(this) : super.clone());
		} catch (Throwable t) {
			throw Util.sneakyThrow(t);
		}
	}

	/**
	 * Delegates to slf4j-timbre.static-logger-binder/-getLoggerFactory.
	 */
	@Override
	public ILoggerFactory getLoggerFactory() {
		IFn getLoggerFactory = (getLoggerFactoryVar.isBound() ? (IFn) getLoggerFactoryVar.get() : null);
		if (getLoggerFactory != null) {
			return (ILoggerFactory) getLoggerFactory.invoke(this);
		} else
			throw new UnsupportedOperationException("getLoggerFactory (slf4j-timbre.static-logger-binder/-getLoggerFactory not defined?)");
	}

	/**
	 * Delegates to slf4j-timbre.static-logger-binder/-getLoggerFactoryClassStr.
	 */
	@Override
	public String getLoggerFactoryClassStr() {
		IFn getLoggerFactoryClassStr = (getLoggerFactoryClassStrVar.isBound() ? (IFn) getLoggerFactoryClassStrVar.get() : null);
		if (getLoggerFactoryClassStr != null) {
			return (String) getLoggerFactoryClassStr.invoke(this);
		} else
			throw new UnsupportedOperationException("getLoggerFactoryClassStr (slf4j-timbre.static-logger-binder/-getLoggerFactoryClassStr not defined?)");
	}

	public static void main(String[] args) {
		IFn main = (mainVar.isBound() ? (IFn) mainVar.get() : null);
		if (main != null) {
			// RT.seq turns the array into a sequence and applyTo spreads it, so args {"a", "b"}
			// become two string arguments; an empty array yields a null seq and a call with no
			// arguments.
			main.applyTo(RT.seq(args));
		} else
			throw new UnsupportedOperationException("slf4j-timbre.static-logger-binder/-main not defined");
	}
}
