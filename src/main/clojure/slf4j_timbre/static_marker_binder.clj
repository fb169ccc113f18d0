(ns slf4j-timbre.static-marker-binder
  "org.slf4j.impl.StaticMarkerBinder: hands SLF4J's MarkerFactory one BasicMarkerFactory."
  (:import [org.slf4j.helpers BasicMarkerFactory]))

(def ^:private marker-factory (BasicMarkerFactory.))

(defn -init [] [[]])

(defn -getMarkerFactory [this] marker-factory)

(defn -getMarkerFactoryClassStr [this] (.getName BasicMarkerFactory))
