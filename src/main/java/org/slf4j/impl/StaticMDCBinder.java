/*
 * Exposes the MDC adapter to SLF4J by forwarding each method to a function in the Clojure
 * namespace slf4j-timbre.static-mdc-binder, loaded when the class initializes. Unlike the two
 * sibling binders, it declares no -init Var, so construction does nothing. Methods resolve their
 * Var on every call. equals, toString, hashCode and clone fall back to Object when unbound, and
 * the remaining methods throw UnsupportedOperationException.
 */
package org.slf4j.impl;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.slf4j.spi.MDCAdapter;

/**
 * The binding of {@link MDCAdapter} class done at compile-time.
 * 
 */
@SuppressWarnings("nls")
public class StaticMDCBinder {
	/**
	 * isBound is checked on every call rather than once, so a function defined or redefined after
	 * class loading is picked up.
	 */
	private static final Var mainVar = Var.internPrivate("slf4j-timbre.static-mdc-binder", "-main");
	private static final Var equalsVar = Var.internPrivate("slf4j-timbre.static-mdc-binder", "-equals");
	private static final Var toStringVar = Var.internPrivate("slf4j-timbre.static-mdc-binder", "-toString");
	private static final Var hashCodeVar = Var.internPrivate("slf4j-timbre.static-mdc-binder", "-hashCode");
	private static final Var cloneVar = Var.internPrivate("slf4j-timbre.static-mdc-binder", "-clone");

	private static final Var getMDCAVar = Var.internPrivate("slf4j-timbre.static-mdc-binder", "-getMDCA");
	private static final Var getMDCAdapterClassStrVar = Var.internPrivate("slf4j-timbre.static-mdc-binder", "-getMDCAdapterClassStr");

	// Load the Clojure namespace that implements this class
	static {
		RT.var("clojure.core", "load").invoke("/slf4j_timbre/static_mdc_binder");
	}

	/**
	 * Creating an instance calls no Clojure code; the only Clojure work before first use is the
	 * namespace load in the static initializer.
	 */
	public StaticMDCBinder() {}
	
	/**
	 * Return the singleton of this class.
	 * 
	 * @return the StaticMDCBinder singleton
	 */
	public static StaticMDCBinder getSingleton() {
		// Each call allocates a new instance; nothing is cached.
		return new StaticMDCBinder();
	}

	@Override
	public boolean equals(Object other) {
		IFn equals = (equalsVar.isBound() ? (IFn) equalsVar.get() : null);
		// The function's result is cast to Boolean and unboxed; without -equals, Object identity
		// equality applies.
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
		return (hashCode != null ? ((Number) hashCode.invoke(this)).intValue() : super.hashCode());
	}

	@Override
	public Object clone() {
		try {
			IFn clone = (cloneVar.isBound() ? (IFn) cloneVar.get() : null);
			return (clone != null ? clone.invoke(this) : super.clone());
		} catch (Throwable t) {
			// sneakyThrow rethrows any Throwable, checked ones included, without wrapping it or
			// declaring it in the signature.
			throw Util.sneakyThrow(t);
		}
	}

	/**
	 * Delegates to slf4j-timbre.static-mdc-binder/-getMDCA.
	 */
	public MDCAdapter getMDCA() {
		IFn getMDCA = (getMDCAVar.isBound() ? (IFn) getMDCAVar.get() : null);
		if (getMDCA != null) {
			// The function receives this and must return an MDCAdapter, otherwise the cast throws
			// ClassCastException.
			return (MDCAdapter) getMDCA.invoke(this);
		} else
			throw new UnsupportedOperationException("getMDCA (slf4j-timbre.static-mdc-binder/-getMDCA not defined?)");
	}

	/**
	 * Delegates to slf4j-timbre.static-mdc-binder/-getMDCAdapterClassStr.
	 */
	public String getMDCAdapterClassStr() {
		IFn getMDCAdapterClassStr = (getMDCAdapterClassStrVar.isBound() ? (IFn) getMDCAdapterClassStrVar.get() : null);
		if (getMDCAdapterClassStr != null) {
			return (String) getMDCAdapterClassStr.invoke(this);
		} else
			throw new UnsupportedOperationException("getMDCAdapterClassStr (slf4j-timbre.static-mdc-binder/-getMDCAdapterClassStr not defined?)");
	}
	
	public static void main(String[] args) {
		IFn main = (mainVar.isBound() ? (IFn) mainVar.get() : null);
		if (main != null) {
			main.applyTo(RT.seq(args));
		} else
			throw new UnsupportedOperationException("slf4j-timbre.static-mdc-binder/-main not defined");
	}		
}
