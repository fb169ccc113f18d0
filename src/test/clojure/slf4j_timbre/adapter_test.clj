(ns slf4j-timbre.adapter-test
  (:require [clojure.test :refer [deftest is testing]]
            [taoensso.timbre :as timbre])
  (:import [org.slf4j Logger LoggerFactory Marker MarkerFactory]))

(set! *warn-on-reflection* true)

(defn- capture
  "Runs f with Timbre's min level at `min-level` and an appender that keeps each event;
  gives [f's result, the events]."
  [min-level f]
  (let [events (atom [])
        config timbre/*config*]
    (timbre/set-config! {:min-level min-level
                         :appenders {:keep {:enabled? true :fn #(swap! events conj %)}}})
    (try [(f) @events]
         (finally (timbre/set-config! config)))))

(defn- summary [event]
  {:level (:level event)
   :message (force (:msg_ event))
   :err (:?err event)
   :ns (:?ns-str event)
   :file (:?file event)
   :line (:?line event)
   :context (:context event)})

(def ^:private ^Throwable boom (Exception. "boom"))

(defmacro ^:private log-every-shape
  "Calls the ten overloads of `level` on `logger`, all from this line; gives the line."
  [level logger marker]
  (let [method (symbol (name level))]
    `(do ~@(for [marker-args [[] [marker]]]
             `(do (. ~logger ~method ~@marker-args "plain {}")
                  (. ~logger ~method ~@marker-args "one {}" "a")
                  (. ~logger ~method ~@marker-args "two {} {}" "a" "b")
                  (. ~logger ~method ~@marker-args "array {} {} {}" (object-array ["a" "b" "c"]))
                  (. ~logger ~method ~@marker-args "failed {}" boom)))
         ~(:line (meta &form)))))

(deftest every-overload-logs-one-event-at-its-level
  (let [^Logger logger (LoggerFactory/getLogger "app.shapes")
        ^Marker marker (MarkerFactory/getMarker "AUDIT")
        [lines events] (capture :trace #(hash-map :trace (log-every-shape :trace logger marker)
                                                  :debug (log-every-shape :debug logger marker)
                                                  :info (log-every-shape :info logger marker)
                                                  :warn (log-every-shape :warn logger marker)
                                                  :error (log-every-shape :error logger marker)))]
    (is (= (for [level [:trace :debug :info :warn :error]
                 context [nil {:marker "AUDIT"}]
                 [message err] [["plain {}" nil] ["one a" nil] ["two a b" nil]
                                ["array a b c" nil] ["failed {}" boom]]]
             {:level level :message message :err err :ns "app.shapes"
              :file "adapter_test.clj" :line (lines level) :context context})
           (map summary events)))))

(deftest a-throwable-last-in-the-arguments-is-the-error
  (let [^Logger logger (LoggerFactory/getLogger "app.args")
        [_ [event]] (capture :debug #(.warn logger "{} of {} {}" (object-array ["1" "2" boom])))]
    (is (= "1 of 2 {}" (force (:msg_ event))))
    (is (identical? boom (:?err event)))))

(deftest timbre-level-cuts-events-and-answers-the-checks
  (let [^Logger logger (LoggerFactory/getLogger "app.level")
        ^Marker marker (MarkerFactory/getMarker "AUDIT")
        formatted (atom 0)
        arg (reify Object (toString [_] (swap! formatted inc) "arg"))]
    (testing "below the min level: no event, nothing formatted"
      (is (empty? (second (capture :info #(do (.debug logger "{}" arg) (.trace logger marker "{}" arg))))))
      (is (zero? @formatted)))
    (testing "at the min level"
      (is (= ["arg"] (map (comp force :msg_) (second (capture :info #(.info logger "{}" arg)))))))
    (testing "isXxxEnabled, with and without a marker"
      (is (= [[false false true true true] [false false true true true]]
             (first (capture :info #(vector [(.isTraceEnabled logger) (.isDebugEnabled logger)
                                              (.isInfoEnabled logger) (.isWarnEnabled logger)
                                              (.isErrorEnabled logger)]
                                             [(.isTraceEnabled logger marker) (.isDebugEnabled logger marker)
                                              (.isInfoEnabled logger marker) (.isWarnEnabled logger marker)
                                              (.isErrorEnabled logger marker)]))))))))

(deftest a-null-marker-logs-as-none-beside-the-callers-context
  (let [^Logger logger (LoggerFactory/getLogger "app.context")
        ^Marker no-marker nil
        ^Marker marker (MarkerFactory/getMarker "AUDIT")
        [_ events] (capture :debug #(timbre/with-context {:user "ann"}
                                      (.info logger no-marker "plain")
                                      (.info logger marker "marked")))]
    (is (= [["plain" {:user "ann"}] ["marked" {:user "ann" :marker "AUDIT"}]]
           (map (juxt (comp force :msg_) :context) events)))))
