(ns slf4j-timbre.static-mdc-binder
  "org.slf4j.impl.StaticMDCBinder: hands SLF4J's MDC one BasicMDCAdapter."
  (:import [org.slf4j.helpers BasicMDCAdapter]))

(def ^:private mdc-adapter (BasicMDCAdapter.))

(defn -getMDCA [this] mdc-adapter)

(defn -getMDCAdapterClassStr [this] (.getName BasicMDCAdapter))
