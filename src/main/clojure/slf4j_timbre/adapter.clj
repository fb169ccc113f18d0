(ns slf4j-timbre.adapter
  "TimbreLoggerAdapter: each SLF4J Logger method logs one Timbre event."
  (:require [taoensso.timbre :as timbre])
  (:import [com.github.belnotix.slf4j.timbre TimbreLoggerAdapter]
           [org.slf4j Marker]
           [org.slf4j.helpers MessageFormatter]))

(defn -init [name] [[] name])

(defn -getName [^TimbreLoggerAdapter this] (.state this))

(defn- caller
  "The stack frame of the code that called the Logger method: the one after the adapter's own."
  ^StackTraceElement []
  (let [adapter (.getName TimbreLoggerAdapter)]
    (->> (.getStackTrace (Throwable.))
         (drop-while #(not= adapter (.getClassName ^StackTraceElement %)))
         second)))

(defn- log-event
  "Logs one event at `level` where Timbre lets it through, with `msg` formatted as SLF4J formats it:
  a Throwable last in `args` is the event's error and fills no `{}`."
  [level ^TimbreLoggerAdapter this ^Marker marker ^String msg ^objects args]
  (let [name (.state this)]
    (when (timbre/may-log? level name)
      (let [formatted (MessageFormatter/arrayFormat msg args)
            message (.getMessage formatted)
            err (.getThrowable formatted)
            frame (caller)]
        (timbre/with-context (cond-> timbre/*context* marker (assoc :marker (.getName marker)))
          (timbre/log! level :p (if err [err message] [message])
                       {:?ns-str name
                        :?file (some-> frame .getFileName)
                        :?line (some-> frame .getLineNumber)}))))))

(defmacro ^:private deflevel
  "Defines the Logger methods of one level: -info-String ... -info-Marker-String-Throwable, and
  -isInfoEnabled with and without a Marker."
  [level]
  (let [level-name (name level)
        enabled? (symbol (str "-is" (.toUpperCase (subs level-name 0 1)) (subs level-name 1) "Enabled"))]
    `(do
       ~@(for [[shape params args] [["String" '[msg] nil]
                                    ["String-Object" '[msg arg] '(object-array [arg])]
                                    ["String-Object-Object" '[msg arg1 arg2] '(object-array [arg1 arg2])]
                                    ["String-Object<>" '[msg args] 'args]
                                    ["String-Throwable" '[msg err] '(object-array [err])]]
               marker? [false true]]
           `(defn ~(symbol (str "-" level-name (when marker? "-Marker") "-" shape))
              [~'this ~@(when marker? '[marker]) ~@params]
              (log-event ~level ~'this ~(when marker? 'marker) ~'msg ~args)))
       (defn ~enabled?
         ([this#] (boolean (timbre/may-log? ~level (.state ^TimbreLoggerAdapter this#))))
         ([this# marker#] (~enabled? this#))))))

(deflevel :trace)
(deflevel :debug)
(deflevel :info)
(deflevel :warn)
(deflevel :error)
