(ns slf4j-timbre.static-logger-binder
  "org.slf4j.impl.StaticLoggerBinder: hands SLF4J's LoggerFactory the one TimbreLoggerFactory."
  (:import [com.github.belnotix.slf4j.timbre TimbreLoggerFactory]))

;; getSingleton() makes a new binder on every call, so the factory lives here, not in the binder.
(def ^:private logger-factory (TimbreLoggerFactory.))

(defn -init [] [[]])

(defn -getLoggerFactory [this] logger-factory)

(defn -getLoggerFactoryClassStr [this] (.getName TimbreLoggerFactory))
