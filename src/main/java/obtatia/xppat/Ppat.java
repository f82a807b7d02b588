/*
 * Reads and writes the one active PPAT profile row in the ppat table, reaching the database
 * through a connDb instance instead of the inherited Db helpers. ver and detail read the first row
 * whose xdeleted is NULL. doPost takes a servlet request, validates it and calls profil to insert
 * or update. It then logs the change through History and turns the affected-row count into a reply
 * through Lapor. The fields x, hsl and qry are shared by every method, so each call overwrites
 * what the previous one left there.
 */
package obtatia.xppat;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import obtatia.db.connDb;
import obtatia.db.table.History;
import obtatia.design.material.Lapor;
import obtatia.xppat.db.Db;

public class Ppat extends Db {
	connDb koneksi = new connDb();
	History his = new History();
	Lapor lapor = new Lapor();
	
	/**
	 * Holds the affected-row count from the last write. doPost reports it, and it keeps its value
	 * between calls on the same instance.
	 */
	int x = 0;
	String hsl = "";
	String hket = "";
	String qry = "";
	/**
	 * Resolved once when the object is built, from the inherited dbname(), and passed to every
	 * query and history call.
	 */
	String dbname = dbname();
	
	public static void main(String[] args) {
		System.out.println("ObtaTia");
	}
	
	// Doubles single quotes so a value cannot break out of its SQL string literal
	private static String esc(String s) {
		// String.valueOf turns a null argument into the text null, so a missing value is stored as
		// that four-letter word rather than as SQL NULL.
		return String.valueOf(s).replace("'", "''");
	}
	
	public String ver()
			throws SQLException, ClassNotFoundException {
		
		qry = "SELECT ver FROM ppat WHERE xdeleted IS NULL LIMIT 1";
		
		// The rows are counted first. When the count is zero the branch is skipped and hsl keeps
		// whatever it last held, which is the empty string on a fresh instance.
		if (koneksi.SizeRow(dbname, qry)!=0) {
			ResultSet rset = koneksi.listData(dbname, qry);
			rset.next();
			hsl = rset.getString(1);
		}
		
		return hsl;
	}
	
	public String[] detail()
			throws SQLException, ClassNotFoundException {
		// Stays null when no undeleted row exists, so callers must check for null.
		String[] lic = null;
		qry = "SELECT idppat, "
				+ " nik, "
				+ " aktanama, "
				+ " aktadaerahkerja, "
				+ " aktaskppat, "
				+ " aktaalamat, "
				+ " aktatelp, "
				+ " aktaemail, "
				+ " aktapn, "
				+ " aktasaksitinggal, "
				+ " npwp, "
				+ " tembusan1, "
				+ " tembusan2, "
				+ " tembusan3, "
				+ " tembusan4, "
				+ " xcreated, "
				+ " xmodified "
				+ "  FROM ppat WHERE xdeleted IS NULL LIMIT 1";
		
		if (koneksi.SizeRow(dbname, qry)!=0) {
			ResultSet rset = koneksi.listData(dbname, qry);
			rset.next();
			// Indexes 0-16 follow the SELECT order from idppat through xmodified. For example,
			// position 2 is aktanama and 15 is xcreated.
			lic = new String[] {
					rset.getString(1),
					rset.getString(2),
					rset.getString(3),
					rset.getString(4),
					rset.getString(5),
					rset.getString(6),
					rset.getString(7),
					rset.getString(8),
					rset.getString(9),
					rset.getString(10),
					rset.getString(11),
					rset.getString(12),
					rset.getString(13),
					rset.getString(14),
					rset.getString(15),
					rset.getString(16),
					rset.getString(17)
					};
		}
		
		return lic;
	}
	
	 public String doPost(HttpServletRequest request, String namauser)
	            throws ServletException, SQLException, ClassNotFoundException{

	        // Dispatches on the tomb parameter. tambah inserts and ganti updates, each only when
	        // idppat and nama are non-empty and idppat is not a single space. A missing idppat or
	        // nama makes length() throw, and the catch turns that into ilapor(0). Any other tomb
	        // value, or none, writes nothing and reports the current x.
	        try{
	            String tomb = request.getParameter("tomb");
				String idppat = request.getParameter("idppat");
				String nik = request.getParameter("nik");
				String nama = request.getParameter("nama");
				String daerahkerja = request.getParameter("daerahkerja");
				String sk = request.getParameter("sk");
				String alamat = request.getParameter("alamat");
				String telp = request.getParameter("telp");
				String email = request.getParameter("email");
				String pn = request.getParameter("pn");
				String tinggal = request.getParameter("tinggal");
				String npwp = request.getParameter("npwp");
				String tembusan1 = request.getParameter("tembusan1");
				String tembusan2 = request.getParameter("tembusan2");
				String tembusan3 = request.getParameter("tembusan3");
				String tembusan4 = request.getParameter("tembusan4");

	            if(tomb!=null){
					if (tomb.equals("tambah")) {
						if (idppat.length()    != 0
								&& nama.length() != 0
								&& !idppat.equals(" ")
						) {
							x = profil("tambah", idppat, nik, nama, daerahkerja, sk, alamat, telp, email, pn, tinggal, npwp, tembusan1, tembusan2, tembusan3, tembusan4);
							// The log line joins the main profile fields with slashes and passes
							// them through Main.html. npwp and the tembusan fields are left out.
							hket = "<b>PPAT-"+tomb+"</b> : "+Main.html(idppat+"/"+nama+"/"+daerahkerja+"/"+sk+"/"+alamat+"/"+telp+"/"+email+"/"+pn+"/"+tinggal);
							// History is written only after profil returns. If the write throws,
							// control jumps to the catch and nothing is logged.
							his.tambah(dbname, hket, namauser);
						}
					} else if (tomb.equals("ganti")) {
						if (idppat.length()    != 0
								&& nama.length() != 0
								&& !idppat.equals(" ")
						) {
							x = profil("ganti", idppat, nik, nama, daerahkerja, sk, alamat, telp, email, pn, tinggal, npwp, tembusan1, tembusan2, tembusan3, tembusan4);
							hket = "<b>PPAT-"+tomb+"</b> : "+Main.html(idppat+"/"+nama+"/"+daerahkerja+"/"+sk+"/"+alamat+"/"+telp+"/"+email+"/"+pn+"/"+tinggal);
							his.tambah(dbname, hket, namauser);
						}
					}
	            }

	            hsl = lapor.ilapor(x);
	        } catch(Exception e){
	            System.out.println("Cannot Execute Properly");
	            hsl = lapor.ilapor(0);
	        } // end try/catch

	        return hsl;
	    }
		 
		/**
		 * Builds one statement chosen by ktgr. tambah inserts a new row stamped with xcreated.
		 * ganti overwrites every profile column of the row matching idppat and stamps xmodified.
		 * Any other value soft-deletes the row by setting xdeleted. Every value goes through esc,
		 * and the count from updateData is both stored in x and returned.
		 */
		public int profil(String ktgr, String idppat, String nik, String nama, String daerahkerja, String sk, String alamat, String telp, String email, String pn, String tinggal, String npwp, String tembusan1, String tembusan2, String tembusan3, String tembusan4)
				throws SQLException, ClassNotFoundException {
			if (ktgr.equals("tambah")) {
				qry = "INSERT INTO ppat "
						+ "(idppat, nik, aktanama, aktadaerahkerja, aktaskppat, aktaalamat, aktatelp, aktaemail, aktapn, aktasaksitinggal, npwp, tembusan1, tembusan2, tembusan3, tembusan4, xcreated) "
						+ "VALUES ('"+esc(idppat)+"','"+esc(nik)+"','"+esc(nama)+"','"+esc(daerahkerja)+"','"+esc(sk)+"','"+esc(alamat)+"','"+esc(telp)+"','"+esc(email)+"','"+esc(pn)+"','"+esc(tinggal)+"','"+esc(npwp)+"','"+esc(tembusan1)+"','"+esc(tembusan2)+"','"+esc(tembusan3)+"','"+esc(tembusan4)+"', current_timestamp)";
			} else if (ktgr.equals("ganti")) {
				qry = "UPDATE ppat SET nik='"+esc(nik)+"', aktanama='"+esc(nama)+"', aktadaerahkerja='"+esc(daerahkerja)+"', aktaskppat='"+esc(sk)+"', aktaalamat='"+esc(alamat)+"', aktatelp='"+esc(telp)+"', aktaemail='"+esc(email)+"', aktapn='"+esc(pn)+"', aktasaksitinggal='"+esc(tinggal)+"', npwp='"+esc(npwp)+"', tembusan1='"+esc(tembusan1)+"', tembusan2='"+esc(tembusan2)+"', tembusan3='"+esc(tembusan3)+"', tembusan4='"+esc(tembusan4)+"', xmodified=current_timestamp WHERE idppat='"+esc(idppat)+"'";
			} else {
				// Rows are marked rather than removed, which is why the reads filter on xdeleted
				// IS NULL.
				qry = "UPDATE ppat SET xdeleted=current_timestamp WHERE idppat='"+esc(idppat)+"'";
			}
			
		  	x = koneksi.updateData(dbname, qry);
		  	
		  	return x;
		}
    
}
