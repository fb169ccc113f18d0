(ns slf4j-timbre.factory
  "TimbreLoggerFactory: one TimbreLoggerAdapter a logger name."
  (:import [com.github.belnotix.slf4j.timbre TimbreLoggerAdapter TimbreLoggerFactory]))

(defn -init [] [[] (atom {})])

(defn -getLogger [^TimbreLoggerFactory this name]
  (let [loggers (.state this)]
    (or (get @loggers name)
        (-> (swap! loggers #(if (contains? % name) % (assoc % name (TimbreLoggerAdapter. name))))
            (get name)))))
