(ns slf4j-timbre.binding-test
  (:require [clojure.test :refer [deftest is]])
  (:import [com.github.belnotix.slf4j.timbre TimbreLoggerFactory]
           [org.slf4j LoggerFactory MDC MarkerFactory]))

(deftest loggers-are-bound-and-kept-by-name
  (is (instance? TimbreLoggerFactory (LoggerFactory/getILoggerFactory)))
  (let [logger (LoggerFactory/getLogger "app.one")]
    (is (identical? logger (LoggerFactory/getLogger "app.one")))
    (is (not (identical? logger (LoggerFactory/getLogger "app.two"))))
    (is (identical? logger @(future (LoggerFactory/getLogger "app.one"))))))

(deftest markers-and-mdc-work-through-the-binders
  (is (identical? (MarkerFactory/getMarker "AUDIT") (MarkerFactory/getMarker "AUDIT")))
  (MDC/put "user" "ann")
  (is (= "ann" (MDC/get "user")))
  (MDC/remove "user")
  (is (nil? (MDC/get "user"))))
