;; Boot's part and no more: the four tasks composed and run on the fileset folder target/,
;; which holds the project's jar.
(require '[ags799.boot-docker :refer [boot-docker! docker-build docker-run docker-push docker-rmi]])
(boot-docker! "ags799" "example" "0.1.0")
(((comp (docker-build) (docker-run) (docker-push) (docker-rmi)) identity) "target")
