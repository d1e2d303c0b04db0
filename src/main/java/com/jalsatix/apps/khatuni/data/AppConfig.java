package com.jalsatix.apps.khatuni.data;

import com.jalsatix.apps.khatuni.R;

/**
 * The app's fixed lists. The state tables (imageIds, names, urls) are parallel, as are the news
 * tables (newsImageIds, hindiNewsTitles, englishNewsTitles, newsUrls): index i of one names the same entry in the others.
 */
public class AppConfig {

    /** Icon of each state, in the order of names. */
    public static int[] imageIds = {
            R.drawable.state_andhra_pradesh,
            R.drawable.state_assam,
            R.drawable.state_bihar,
            R.drawable.state_chhattisgarh,
            R.drawable.state_delhi,
            R.drawable.state_goa,
            R.drawable.state_gujarat,
            R.drawable.state_haryana,
            R.drawable.state_himachal_pradesh,
            R.drawable.state_jharkhand,
            R.drawable.state_karnataka,
            R.drawable.state_kerala,
            R.drawable.state_madhya_pradesh,
            R.drawable.state_maharashtra,
            R.drawable.state_odisha,
            R.drawable.state_punjab,
            R.drawable.state_rajasthan,
            R.drawable.state_tamil_nadu,
            R.drawable.state_telangana,
            R.drawable.state_tripura,
            R.drawable.state_uttar_pradesh,
            R.drawable.state_uttarakhand,
            R.drawable.state_west_bengal
    };

    public static String[] names = {
            "Andhra Pradesh",
            "Assam",
            "Bihar",
            "Chhattisgarh",
            "Delhi",
            "Goa",
            "Gujarat",
            "Haryana",
            "Himachal Pradesh",
            "Jharkhand",
            "Karnataka",
            "Kerala",
            "Madhya Pradesh",
            "Maharashtra",
            "Odisha",
            "Punjab",
            "Rajasthan",
            "Tamil Nadu",
            "Telangana",
            "Tripura",
            "Uttar Pradesh",
            "Uttarakhand",
            "West Bengal"
    };

    /** Each state's official land-record site. */
    public static String[] urls = {
            "https://meebhoomi.ap.gov.in",
            "https://dharitree.assam.gov.in",
            "https://biharbhumi.bihar.gov.in",
            "https://bhuiyan.cg.nic.in",
            "https://dlrc.delhigovt.nic.in",
            "https://egov.goa.nic.in",
            "https://anyror.gujarat.gov.in",
            "https://jamabandi.nic.in",
            "https://lrc.hp.nic.in",
            "https://jharbhoomi.jharkhand.gov.in",
            "https://landrecords.karnataka.gov.in",
            "https://erekha.kerala.gov.in",
            "https://mpbhulekh.gov.in",
            "https://bhulekh.mahabhumi.gov.in",
            "https://bhulekh.ori.nic.in",
            "https://jamabandi.punjab.gov.in",
            "https://apnakhata.rajasthan.gov.in",
            "https://eservices.tn.gov.in",
            "https://dharani.telangana.gov.in",
            "https://jami.tripura.gov.in",
            "https://upbhulekh.gov.in",
            "https://bhulekh.uk.gov.in",
            "https://banglarbhumi.gov.in"
    };

    /** The state tapped last in Khasara, as an index into names. */
    public static int selectedPosition;

    /** News icons. */
    public static int[] newsImageIds = {
            R.drawable.news_jagran,
            R.drawable.news_amar_ujala,
            R.drawable.news_bhaskar,
            R.drawable.news_navbharat_times
    };

    /** News titles in Hindi. */
    public static String[] hindiNewsTitles = {
            "दैनिक जागरण",
            "अमर उजाला",
            "दैनिक भास्कर",
            "नवभारत टाइम्स"
    };

    /** News titles in English. */
    public static String[] englishNewsTitles = {
            "Dainik Jagran",
            "Amar Ujala",
            "Dainik Bhaskar",
            "Navbharat Times"
    };

    /** The news item tapped last in NewsApp. */
    public static int selectedNewsPosition;

    public static String[] newsUrls = {
            "https://www.jagran.com",
            "https://www.amarujala.com",
            "https://www.bhaskar.com",
            "https://navbharattimes.indiatimes.com"
    };

    /** The news item NewsDetail shows. */
    public static int newsIndex;
}
