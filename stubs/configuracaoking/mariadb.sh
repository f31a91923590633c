#!/usr/bin/env bash
# Starts MariaDB for the server replacement (installing Debian's mariadb-server where it is missing),
# then creates the database kingseries, its user and the app's tables (src/main/sql/schema.sql).
set -e
cd "$(dirname "$0")/../.."
if ! command -v mariadbd >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
mysqladmin ping --silent >/dev/null 2>&1 || service mariadb start >/dev/null
mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS kingseries;
CREATE USER IF NOT EXISTS 'kingseries'@'localhost' IDENTIFIED BY 'kingseries';
CREATE USER IF NOT EXISTS 'kingseries'@'127.0.0.1' IDENTIFIED BY 'kingseries';
GRANT ALL ON kingseries.* TO 'kingseries'@'localhost';
GRANT ALL ON kingseries.* TO 'kingseries'@'127.0.0.1';
SQL
mysql -uroot kingseries < src/main/sql/schema.sql
