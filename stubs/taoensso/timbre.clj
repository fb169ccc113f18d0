;; Stand-in for Timbre (com.taoensso/timbre), which no registry reachable here serves.
;; It holds only the members that slf4j-timbre, its tests and its example call, with the
;; arguments and results of Timbre's public API. Test and example classpath only, never the jar.
(ns taoensso.timbre
  (:require [clojure.string :as str]))

(def ^:private levels [:trace :debug :info :warn :error :fatal :report])

(defn- print-event
  "The default appender: one line with the level, namespace, line and message, then the stack trace."
  [{:keys [level ?ns-str ?line msg_ ?err]}]
  (println (str (str/upper-case (name level)) " [" ?ns-str ":" ?line "] - " @msg_))
  (when ?err
    (.printStackTrace ^Throwable ?err (java.io.PrintWriter. ^java.io.Writer *out* true))))

(def ^:dynamic *config*
  {:min-level :debug
   :appenders {:println {:enabled? true :fn print-event}}})

(defn set-config! [config]
  (alter-var-root #'*config* (constantly config)))

(def ^:dynamic *context* nil)

(defmacro with-context [context & body]
  `(binding [*context* ~context] ~@body))

(defn may-log?
  ([level] (may-log? level nil))
  ([level ns-str]
   (>= (.indexOf ^java.util.List levels level)
       (.indexOf ^java.util.List levels (:min-level *config*)))))

(defn log!
  "Calls every enabled appender once with the event, where `level` passes `may-log?`.
  A Throwable first in `args` is the event's error; the other args make its message."
  [level msg-type args opts]
  (when (may-log? level (:?ns-str opts))
    (let [err (when (instance? Throwable (first args)) (first args))
          vargs (vec (if err (rest args) args))
          data {:level level
                :?ns-str (:?ns-str opts)
                :?file (:?file opts)
                :?line (:?line opts)
                :?err err
                :vargs vargs
                :msg_ (delay (str/join " " vargs))
                :context *context*}]
      (doseq [{:keys [enabled? fn]} (vals (:appenders *config*))
              :when enabled?]
        (fn data)))))
