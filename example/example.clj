;; What an application does: log through SLF4J, as its Java dependencies do, with Timbre's default
;; config (min level :debug), so the trace call prints nothing.
(import '[org.slf4j Logger LoggerFactory MarkerFactory])

(let [^Logger orders (LoggerFactory/getLogger "shop.orders")
      ^Logger payments (LoggerFactory/getLogger "shop.payments")]
  (.trace orders "looking up order {}" "A-17")
  (.debug orders "order {} has {} items" "A-17" "3")
  (.info orders (MarkerFactory/getMarker "AUDIT") "order {} placed by {}" "A-17" "ann")
  (.warn payments "card {} expires in {} days" "**** 4242" "5")
  (.error payments "payment for order {} failed" "A-17" (IllegalStateException. "card declined")))
