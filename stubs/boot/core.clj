;; Stand-in for Boot's boot.core, the host API that loads ags799.boot-docker: only the calls
;; that namespace makes. A fileset is a folder, and its output files are the files under it.
(ns boot.core (:require [clojure.java.io :as io]))

(defn output-files [fileset] (filter #(.isFile %) (file-seq (io/file fileset))))

(defn by-ext [exts files] (filter (fn [f] (some #(.endsWith (.getName f) %) exts)) files))

(defn by-name [names files] (filter #((set names) (.getName %)) files))

(defn tmp-file [f] f)

(defn tmp-dir! [] (.toFile (java.nio.file.Files/createTempDirectory "boot" (make-array java.nio.file.attribute.FileAttribute 0))))
