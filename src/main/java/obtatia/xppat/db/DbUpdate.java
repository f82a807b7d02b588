/*
 * Installs the application's PostgreSQL schema, creating it or bringing an existing one up to
 * date. install runs the steps in a fixed order. createDb checks pg_database through the postgres
 * maintenance database and creates the target database only when it is absent. The history and
 * business tables are then created with IF NOT EXISTS, two login accounts are seeded only if their
 * nik is missing, and ver is written into ppat. Each statement is guarded so that a rerun skips
 * what already exists, and all of them go through one connDb helper that names either postgres or
 * the target database.
 */
package obtatia.xppat.db;

import java.sql.ResultSet;
import java.sql.SQLException;

import obtatia.db.connDb;

public class DbUpdate
{
    /**
     * Single helper that runs every query and update below; each call names the database it runs
     * against.
     */
    connDb koneksi = new connDb();
    /**
     * Used only to read the database name for the dbname field.
     */
    Db db = new Db();
    /**
     * Maintenance database used for the existence check and for CREATE DATABASE, since the target
     * may not exist yet.
     */
    String db_default = "postgres";
    /**
     * Field initializers run in declaration order, so db must stay declared above this line or
     * dbname() would be called on null; the value is xppat25.
     */
    String dbname = db.dbname();
    /**
     * Holds the count from the last cekDb call.
     */
    int x = 0;
    /**
     * Version string that updateVersion writes into ppat.ver.
     */
    String ver = "1.1";
    
    
    public static void main(String[] args) throws SQLException, ClassNotFoundException 
    {
        DbUpdate du = new DbUpdate();
        du.install();
        System.out.println("Karya Contoh");
    }
    
    public String install() throws SQLException, ClassNotFoundException
    {
        createDb();
        // A COUNT is never negative, so the table steps run whenever cekDb returns; a failed query
        // throws out of install instead.
        if (cekDb()>=0)
        {
            createDbTableBasic();
            createDbTable(); 
            updateVersion();
        }
        return "Karya Contoh";
       
    }
    public int cekDb() throws SQLException, ClassNotFoundException
    {
        ResultSet cek = null;
        
        // Counts pg_database rows named after the target, giving 0 when it is missing and 1 when
        // it exists, since database names are unique within a cluster.
        cek = koneksi.listData(db_default, "SELECT COUNT(*) FROM pg_database WHERE datname='"+ dbname + "'");
        // COUNT always yields exactly one row, but the cursor starts before it, so next() is
        // needed before getInt.
        cek.next();
        x = cek.getInt(1);
        return x;
    }
    
    public void createDb() throws SQLException, ClassNotFoundException
    {
        String qry = "CREATE DATABASE "+ dbname;
        
        // PostgreSQL's CREATE DATABASE has no IF NOT EXISTS form, so this check keeps a rerun from
        // failing on an existing database.
        if (cekDb()==0)
        {
            // Runs on the postgres connection because the target database may not exist yet.
            koneksi.updateData0(db_default, qry);
        }
    }
    
    public void createDbTableBasic() throws SQLException, ClassNotFoundException
    {
        String qry = "";
        
        qry = "CREATE TABLE IF NOT EXISTS public.history ("
                + "idhistory character varying NOT NULL,"
                + " nama character varying,"
                + " ket text,"
                + " waktu timestamp without time zone,"
                + " CONSTRAINT history_pkey PRIMARY KEY (idhistory)"
                + ") WITH ("
                + "OIDS=FALSE"
                + ")";
         
        // Runs on the target database; IF NOT EXISTS leaves an existing history table and its rows
        // untouched, and it never adds columns to it.
        koneksi.updateData0(dbname,qry);
    }
    
    
    public void createDbTable() throws SQLException, ClassNotFoundException
    {
        String qry = "";
        //1.ppat
        qry = "CREATE TABLE IF NOT EXISTS public.ppat("
                + "    idppat character varying NOT NULL,"
                + "    nik character varying NOT NULL,"
                + "    aktanama text ,"
                + "    aktadaerahkerja text,"
                + "    aktaskppat text,"
                + "    aktaalamat text,"
                + "    aktatelp text,"
                + "    aktaemail text,"
                + "    aktapn text,"
                + "    aktasaksitinggal text,"
                + "    npwp text,"
                + "    tembusan1 text,"
                + "    tembusan2 text,"
                + "    tembusan3 text,"
                + "    tembusan4 text,"
                + "    xcreated timestamp without time zone,"
                + "    xmodified timestamp without time zone,"
                + "    xdeleted timestamp without time zone,"
                + "    ver text,"
                + "    CONSTRAINT ppat_pkey PRIMARY KEY (idppat))";
          
        // ppat holds the ver column that updateVersion fills, so it must exist before install
        // reaches that step; because of IF NOT EXISTS, columns added to this statement never reach
        // an existing database.
        koneksi.updateData0(dbname,qry);
        
        //2.staff
        qry = "CREATE TABLE IF NOT EXISTS public.staff("
        + "    nik character varying NOT NULL,"
        + "    nama text NOT NULL,"
        + "    panggil text,"
        + "    lahirtempat text,"
        + "    lahirtgl text,"
        + "    kerja text,"
        + "    alamat text,"
        + "    rt text,"
        + "    rw text,"
        + "    kel text,"
        + "    kec text,"
        + "    kab text,"
        + "    prop text,"
        + "    status character varying(1),"
        + "    loginusername character varying,"
        + "    loginpassword character varying,"
        + "    loginstatus character varying,"
        + "    xcreated timestamp without time zone,"
        + "    xmodified timestamp without time zone,"
        + "    xdeleted timestamp without time zone,"
        + "    CONSTRAINT staff_pkey PRIMARY KEY (nik))";
       
        // staff has to exist before the two account inserts below, which write into it.
        koneksi.updateData0(dbname,qry);
        
        //3.staff Admin
        qry = "INSERT INTO staff (nik, nama, panggil, lahirtempat, lahirtgl, kerja, alamat, rt, rw, kel, kec, kab, prop, loginusername, loginpassword, loginstatus, xcreated) "
                + "SELECT '1002','Sinar Contoh', 'Tuan', 'Blitar', '1945-08-17', 'swasta', 'Indonesia', '001', '001', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', "+
                "'cvba', md5('cvba'), 'master', current_timestamp " + 
                "WHERE NOT EXISTS (SELECT nik FROM staff WHERE nik='1002')";
         
        // INSERT ... SELECT ... WHERE NOT EXISTS adds the account only when nik 1002 is absent, so
        // reruns neither duplicate it nor hit staff_pkey; loginpassword receives the md5 hex
        // digest computed by PostgreSQL.
        koneksi.updateData0(dbname, qry);
        
        //4.staff superadmin
        qry = "INSERT INTO staff (nik, nama, panggil, lahirtempat, lahirtgl, kerja, alamat, rt, rw, kel, kec, kab, prop, loginusername, loginpassword, loginstatus, xcreated) "
                + "SELECT '1127','Karya Contoh', 'Tuan', 'Jombang', '1945-08-17', 'swasta', 'Indonesia', '001', '001', 'Indonesia', 'Indonesia', 'Indonesia', 'Indonesia', "+
                "'xppat', md5('xppat'), 'superadmin', current_timestamp " + 
                "WHERE NOT EXISTS (SELECT nik FROM staff WHERE nik='1127')";
            
        // Same guarded pattern for nik 1127, seeded with loginstatus superadmin instead of master.
        koneksi.updateData0(dbname, qry);
        
        //5.akta
        qry = "CREATE TABLE IF NOT EXISTS public.akta("
                + "    idakta character varying NOT NULL,"
                + "    tgl date,"
                + "    nomor text,"
                + "    judul text,"
                + "    saksi1 text,"
                + "    saksi2 text,"
                + "    xcreated timestamp without time zone,"
                + "    xmodified timestamp without time zone,"
                + "    xdeleted timestamp without time zone,"
                + "    CONSTRAINT akta_pkey PRIMARY KEY (idakta))";
        
        koneksi.updateData0(dbname,qry);
        
        //6.pihak
        qry = "CREATE TABLE IF NOT EXISTS public.pihak("
                + "    idpihak character varying,"
                + "    nik character varying,"
                + "    nama text,"
                + "    panggil text,"
                + "    lahirtempat text,"
                + "    lahirtgl text,"
                + "    kerja text,"
                + "    alamat text,"
                + "    rt text,"
                + "    rw text,"
                + "    kel text,"
                + "    kec text,"
                + "    kab text,"
                + "    prop text,"
                + "    keterangan text,"
                + "    xcreated timestamp without time zone,"
                + "    xmodified timestamp without time zone,"
                + "    xdeleted timestamp without time zone,"
                + "    CONSTRAINT pihak_pkey PRIMARY KEY (idpihak))";
        
        // idpihak is not declared NOT NULL, but as the primary key PostgreSQL still rejects nulls
        // in it.
        koneksi.updateData0(dbname,qry);
        
        //7.aktapihak
        qry = "CREATE TABLE IF NOT EXISTS public.aktapihak("
                + "    akta character varying NOT NULL,"
                + "    ke numeric,"
                + "    pihak character varying NOT NULL,"
                + "    urut numeric"
                + ")";
        
        // aktapihak has no primary key or unique constraint, so nothing in the schema stops the
        // same akta and pihak pair being stored twice.
        koneksi.updateData0(dbname,qry);
        
        //8.sertipikat
        qry = "CREATE TABLE IF NOT EXISTS public.sertipikat("
                + "    idsertipikat character varying NOT NULL,"
                + "    jenis text,"
                + "    nomor text,"
                + "    nama text,"
                + "    prop text,"
                + "    kot text,"
                + "    kec text,"
                + "    kel text,"
                + "    jln text,"
                + "    luastanah text,"
                + "    luasbangunan text,"
                + "    nib text,"
                + "    nop text,"
                + "    njop text,"
                + "    urai text,"
                + "    uraitgl text,"
                + "    uraino text,"
                + "    harga text,"
                + "    ssptgl text,"
                + "    ssprp text,"
                + "    ssbtgl text,"
                + "    ssbrp text,"
                + "    ket text,"
                + "    bpnno text,"
                + "    xcreated timestamp without time zone,"
                + "    xmodified timestamp without time zone,"
                + "    xdeleted timestamp without time zone,"
                + "    ktgr text,"
                + "    diperiksaoleh text,"
                + "    diperiksatgl text,"
                + "    berakhirtgl text,"
                + "    CONSTRAINT sertipikat_pkey PRIMARY KEY (idsertipikat))";
        koneksi.updateData0(dbname,qry);
        
        //9.aktasertipikat
        qry = "CREATE TABLE IF NOT EXISTS public.aktasertipikat("
                + "    akta character varying NOT NULL,"
                + "    sertipikat character varying NOT NULL,"
                + "    urut numeric"
                + ")";
        
        // Like aktapihak, aktasertipikat has no key, so repeated akta and sertipikat pairs are
        // accepted.
        koneksi.updateData0(dbname,qry);
        
    }
    
    public void updateVersion() throws SQLException, ClassNotFoundException
    {
        // Updates every ppat row; when ppat is empty, as right after the table is first created
        // here, no version is recorded.
        String qry = "UPDATE ppat SET ver = '"+ver+"'";
        koneksi.updateData0(dbname,qry);
    }
}
