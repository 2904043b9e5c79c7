-- Valentine week, 7 to 14 February; e_date dd-MM, png an image URI.
CREATE TABLE valentines_week (
    e_date TEXT,
    event TEXT,
    png TEXT,
    info TEXT,
    web_url TEXT
);
INSERT INTO valentines_week VALUES ('07-02', 'রোজ ডে', 'android.resource://com.garviro.bengali.calendar2020/drawable/cal2', 'ভালোবাসার সপ্তাহের প্রথম দিন। প্রিয়জনকে গোলাপ দিয়ে মনের কথা জানানো হয়।', '');
INSERT INTO valentines_week VALUES ('08-02', 'প্রপোজ ডে', 'android.resource://com.garviro.bengali.calendar2020/drawable/cal5', 'মনের মানুষকে ভালোবাসার প্রস্তাব দেওয়ার দিন।', '');
INSERT INTO valentines_week VALUES ('09-02', 'চকোলেট ডে', 'android.resource://com.garviro.bengali.calendar2020/drawable/food', 'প্রিয়জনকে চকোলেট উপহার দিয়ে সম্পর্ক মধুর করার দিন।', '');
INSERT INTO valentines_week VALUES ('10-02', 'টেডি ডে', 'android.resource://com.garviro.bengali.calendar2020/drawable/cal2', 'প্রিয় মানুষকে টেডি বিয়ার উপহার দেওয়ার দিন।', '');
INSERT INTO valentines_week VALUES ('11-02', 'প্রমিস ডে', 'android.resource://com.garviro.bengali.calendar2020/drawable/cal5', 'একে অপরের পাশে থাকার প্রতিশ্রুতি দেওয়ার দিন।', '');
INSERT INTO valentines_week VALUES ('12-02', 'হাগ ডে', 'android.resource://com.garviro.bengali.calendar2020/drawable/cal2', 'আলিঙ্গনে ভালোবাসা আর ভরসা প্রকাশের দিন।', '');
INSERT INTO valentines_week VALUES ('13-02', 'কিস ডে', 'android.resource://com.garviro.bengali.calendar2020/drawable/cal5', 'ভালোবাসার সপ্তাহের সপ্তম দিন।', '');
INSERT INTO valentines_week VALUES ('14-02', 'ভ্যালেন্টাইনস ডে', 'android.resource://com.garviro.bengali.calendar2020/drawable/food', 'ভালোবাসা দিবস। সেন্ট ভ্যালেন্টাইনের স্মরণে প্রেমের উৎসব।', '');
