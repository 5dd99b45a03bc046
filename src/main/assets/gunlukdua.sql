-- Makes gunlukdua.db beside it: sqlite3 gunlukdua.db < gunlukdua.sql
-- Each field holds a short text that names its table, pk and column; gunluk starts at '0'.
CREATE TABLE EsmaulHusna (pk INTEGER PRIMARY KEY, isim TEXT, aciklama TEXT, adet TEXT, niyet TEXT, gunluk TEXT);
CREATE TABLE Kurandua (pk INTEGER PRIMARY KEY, isim TEXT, arapca TEXT, latin TEXT, meal TEXT, aciklama TEXT, gunluk TEXT);
CREATE TABLE Hadisdua (pk INTEGER PRIMARY KEY, isim TEXT, arapca TEXT, latin TEXT, meal TEXT, aciklama TEXT, gunluk TEXT);
CREATE TABLE Gunlukdua (pk INTEGER PRIMARY KEY, isim TEXT, arapca TEXT, latin TEXT, meal TEXT, gunluk TEXT);
CREATE TABLE Zikir (pk INTEGER PRIMARY KEY, isim TEXT, arapca TEXT, latin TEXT, meal TEXT, gunluk TEXT);
WITH RECURSIVE n(pk) AS (SELECT 1 UNION ALL SELECT pk + 1 FROM n WHERE pk < 99)
INSERT INTO EsmaulHusna SELECT pk, 'EsmaulHusna ' || pk || ' isim', 'EsmaulHusna ' || pk || ' aciklama',
  'EsmaulHusna ' || pk || ' adet', 'EsmaulHusna ' || pk || ' niyet', '0' FROM n;
WITH RECURSIVE n(pk) AS (SELECT 1 UNION ALL SELECT pk + 1 FROM n WHERE pk < 30)
INSERT INTO Kurandua SELECT pk, 'Kurandua ' || pk || ' isim', 'Kurandua ' || pk || ' arapca', 'Kurandua ' || pk || ' latin',
  'Kurandua ' || pk || ' meal', 'Kurandua ' || pk || ' aciklama', '0' FROM n;
WITH RECURSIVE n(pk) AS (SELECT 1 UNION ALL SELECT pk + 1 FROM n WHERE pk < 36)
INSERT INTO Hadisdua SELECT pk, 'Hadisdua ' || pk || ' isim', 'Hadisdua ' || pk || ' arapca', 'Hadisdua ' || pk || ' latin',
  'Hadisdua ' || pk || ' meal', 'Hadisdua ' || pk || ' aciklama', '0' FROM n;
WITH RECURSIVE n(pk) AS (SELECT 1 UNION ALL SELECT pk + 1 FROM n WHERE pk < 40)
INSERT INTO Gunlukdua SELECT pk, 'Gunlukdua ' || pk || ' isim', 'Gunlukdua ' || pk || ' arapca', 'Gunlukdua ' || pk || ' latin',
  'Gunlukdua ' || pk || ' meal', '0' FROM n;
WITH RECURSIVE n(pk) AS (SELECT 1 UNION ALL SELECT pk + 1 FROM n WHERE pk < 10)
INSERT INTO Zikir SELECT pk, 'Zikir ' || pk || ' isim', 'Zikir ' || pk || ' arapca', 'Zikir ' || pk || ' latin',
  'Zikir ' || pk || ' meal', '0' FROM n;
