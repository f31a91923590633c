-- The tables that the app's SQL reads and writes through configuracaoking.php.
CREATE TABLE IF NOT EXISTS aplicativos_series (
  nome_serie_dev VARCHAR(64) NOT NULL PRIMARY KEY,
  msg TEXT,
  titulomsg VARCHAR(255),
  anuncio_iad VARCHAR(255),
  anuncio_banner VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- The app's config: the message shown before the catalogue, its title and the ad units.
INSERT IGNORE INTO aplicativos_series (nome_serie_dev, msg, titulomsg, anuncio_iad, anuncio_banner)
VALUES ('kingseries', 'Escolha um titulo e aguarde o video carregar.', 'AVISO', 'iad-kingseries', 'banner-kingseries');

CREATE TABLE IF NOT EXISTS login_kingseries (
  login VARCHAR(255) NOT NULL,
  senha VARCHAR(255) NOT NULL
) DEFAULT CHARSET = utf8mb4;
