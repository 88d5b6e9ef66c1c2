/*
 * Holds process-wide string values that any class can read or reassign through static access,
 * together with one prebuilt JSON text of records grouped under date-style keys. Every field is
 * public, static and not final. Each exists once per loaded class, and a write anywhere replaces
 * the value for every later reader. The code imposes no call order. A read that happens before any
 * assignment returns the empty string the field starts with, not null. The JSON text is plain
 * data: nothing here parses, checks or changes it, so any code that reads it has to turn it into
 * objects itself.
 */
package com.meltarel.naochanle_android.global.contants;

/**
 * Every member is static and the class declares no constructor, so Java supplies a public
 * no-argument one and an instance carries no state. Use the fields through the class name. The
 * record text, USER_RECORD_LIST, is one JSON object with ten date-style keys. Each key maps to an
 * object with exactly two arrays, "source" and "topic". A "source" array holds zero to three
 * items. Each item has string fields sr_id, source_id, source_name and book_id, and numeric fields
 * type, create_time, date, num, jump_type and is_deleted. A "topic" array holds objects with
 * string user_id, topic_id and title and numeric num.
 */
public class UserConstants {
    /**
     * This field starts as the empty string, so a caller that needs to know whether it has been
     * set must test its length or call isEmpty. A null check alone would treat the unset value as
     * present. Because the field is not final, any class can assign it at any time. Every reader
     * then sees whatever was stored last, not a value fixed at class load.
     */
    public static String IMEI = "";

    /**
     * This field has the same lifecycle as the other string slots. It starts empty and is
     * overwritten by plain assignment, and it keeps only the latest value. Nothing in this class
     * links it to USER_ID or ties the two together. If both must change together, the code that
     * assigns them has to keep them consistent. Clearing one does not touch the other.
     */
    public static String TOURIST_USER_ID = "";

    /**
     * This field is a single shared slot rather than a per-object value. Assigning it on one code
     * path changes what every other reader sees. The field is neither volatile nor final. So under
     * the Java memory model, a write made on one thread is only guaranteed to be seen by another
     * thread when some other happens-before edge exists, such as a synchronized block or a handoff
     * between threads.
     */
    public static String USER_ID = "";

    /**
     * This field holds whatever string was last assigned and starts empty. This class does no
     * length, format or null check. Assigning null is allowed here, and a later reader would then
     * receive null instead of the empty default. Any reader that calls methods on the value
     * without a null check would then fail.
     */
    public static String TOKEN = "";

    /**
     * This field is a plain mutable string, with no check on length or characters. Any text,
     * including non-ASCII text, can be stored and read back unchanged as a Java String. What
     * happens to it afterwards depends only on the code that reads it.
     */
    public static String NICK_NAME = "";

    /**
     * This field is kept as the name stands. Like the fields above it, it is public, static and
     * reassignable, and it starts as the empty string. Its content is set and used entirely
     * outside this class, which only stores the last value given to it.
     */
    public static String ACCID = "";

    /**
     * This field is the last of the reassignable string slots and follows the same rules. It
     * starts empty, any class can overwrite it, and it holds one shared value per loaded class.
     * USER_RECORD_LIST, which comes after it, is also not final. Code that assigns a new text
     * replaces the whole record set for all readers. The text's object keys are in descending key
     * order, but JSON objects are unordered, so a parser that reads them into a hash map need not
     * keep that order. Sort the keys explicitly if order matters. Title strings keep any leading
     * or trailing spaces through parsing, and the num field is zero in every item.
     */
    public static String AUTHORIZATION = "";

    // JSON records keyed by date, each holding a "source" list and a "topic" list.
    public static String USER_RECORD_LIST = "{\n" +
            "    \"2019-0903\": {\n" +
            "        \"source\": [],\n" +
            "        \"topic\": [\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qnjeBnY2gp3D\",\n" +
            "                \"title\": \"中国要不要成为福利国家？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"Z2nAgw31gMJQ\",\n" +
            "                \"title\": \"春运火车票是不是应该涨价？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNkDBMXbgajW\",\n" +
            "                \"title\": \"《全球通史》——暗黑世界进化论\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"roJ2ge2WBQ7q\",\n" +
            "                \"title\": \"你有没有被《人类简史》洗脑？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"5q6oBEDPgXJv\",\n" +
            "                \"title\": \"“HPV疫苗再被造谣：你们不是蠢也不是坏，而是又蠢又坏”\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpeBypE\",\n" +
            "                \"title\": \" “翟天临学术不端”事件持续发酵。   \",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNMrgrk5B3k8\",\n" +
            "                \"title\": \"#4月23日世界读书日#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"lG5LBR6oByjD\",\n" +
            "                \"title\": \"国际珍稀动物保护日\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"n2YDKayeKX3j\",\n" +
            "                \"title\": \"SIM卡再见！eSIM你好！\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpmBypE\",\n" +
            "                \"title\": \"#人间四月天#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qm8xg6M4KXGQ\",\n" +
            "                \"title\": \"国家日益紧密相连，反全球化站得住脚吗？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"1PGOKmjxgrDv\",\n" +
            "                \"title\": \"韩国\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"N2qaKVVwKYXL\",\n" +
            "                \"title\": \"读书分享\",\n" +
            "                \"num\": 0\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"2019-0902\": {\n" +
            "        \"source\": [\n" +
            "            {\n" +
            "                \"sr_id\": \"Gajg3D2xBeyx\",\n" +
            "                \"source_id\": \"lG5LBR6ByjD4\",\n" +
            "                \"source_name\": \"像我这样的人\",\n" +
            "                \"type\": 21,\n" +
            "                \"create_time\": 1567405710,\n" +
            "                \"date\": 20190902,\n" +
            "                \"num\": 0,\n" +
            "                \"jump_type\": 10,\n" +
            "                \"book_id\": \"2aPXgOe9ypE4\",\n" +
            "                \"is_deleted\": 1\n" +
            "            }\n" +
            "        ],\n" +
            "        \"topic\": [\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qnjeBnY2gp3D\",\n" +
            "                \"title\": \"中国要不要成为福利国家？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"Z2nAgw31gMJQ\",\n" +
            "                \"title\": \"春运火车票是不是应该涨价？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNkDBMXbgajW\",\n" +
            "                \"title\": \"《全球通史》——暗黑世界进化论\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"roJ2ge2WBQ7q\",\n" +
            "                \"title\": \"你有没有被《人类简史》洗脑？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"5q6oBEDPgXJv\",\n" +
            "                \"title\": \"“HPV疫苗再被造谣：你们不是蠢也不是坏，而是又蠢又坏”\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpeBypE\",\n" +
            "                \"title\": \" “翟天临学术不端”事件持续发酵。   \",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNMrgrk5B3k8\",\n" +
            "                \"title\": \"#4月23日世界读书日#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"lG5LBR6oByjD\",\n" +
            "                \"title\": \"国际珍稀动物保护日\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"n2YDKayeKX3j\",\n" +
            "                \"title\": \"SIM卡再见！eSIM你好！\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpmBypE\",\n" +
            "                \"title\": \"#人间四月天#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qm8xg6M4KXGQ\",\n" +
            "                \"title\": \"国家日益紧密相连，反全球化站得住脚吗？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"1PGOKmjxgrDv\",\n" +
            "                \"title\": \"韩国\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"N2qaKVVwKYXL\",\n" +
            "                \"title\": \"读书分享\",\n" +
            "                \"num\": 0\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"2019-0830\": {\n" +
            "        \"source\": [\n" +
            "            {\n" +
            "                \"sr_id\": \"njeBnLJNKp3D\",\n" +
            "                \"source_id\": \"lG5LBR6ByjD4\",\n" +
            "                \"source_name\": \"像我这样的人\",\n" +
            "                \"type\": 21,\n" +
            "                \"create_time\": 1567153169,\n" +
            "                \"date\": 20190830,\n" +
            "                \"num\": 0,\n" +
            "                \"jump_type\": 10,\n" +
            "                \"book_id\": \"2aPXgOe9ypE4\",\n" +
            "                \"is_deleted\": 1\n" +
            "            }\n" +
            "        ],\n" +
            "        \"topic\": [\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qnjeBnY2gp3D\",\n" +
            "                \"title\": \"中国要不要成为福利国家？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"Z2nAgw31gMJQ\",\n" +
            "                \"title\": \"春运火车票是不是应该涨价？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNkDBMXbgajW\",\n" +
            "                \"title\": \"《全球通史》——暗黑世界进化论\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"roJ2ge2WBQ7q\",\n" +
            "                \"title\": \"你有没有被《人类简史》洗脑？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"5q6oBEDPgXJv\",\n" +
            "                \"title\": \"“HPV疫苗再被造谣：你们不是蠢也不是坏，而是又蠢又坏”\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpeBypE\",\n" +
            "                \"title\": \" “翟天临学术不端”事件持续发酵。   \",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNMrgrk5B3k8\",\n" +
            "                \"title\": \"#4月23日世界读书日#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"lG5LBR6oByjD\",\n" +
            "                \"title\": \"国际珍稀动物保护日\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"n2YDKayeKX3j\",\n" +
            "                \"title\": \"SIM卡再见！eSIM你好！\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpmBypE\",\n" +
            "                \"title\": \"#人间四月天#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qm8xg6M4KXGQ\",\n" +
            "                \"title\": \"国家日益紧密相连，反全球化站得住脚吗？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"1PGOKmjxgrDv\",\n" +
            "                \"title\": \"韩国\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"N2qaKVVwKYXL\",\n" +
            "                \"title\": \"读书分享\",\n" +
            "                \"num\": 0\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"2019-0829\": {\n" +
            "        \"source\": [\n" +
            "            {\n" +
            "                \"sr_id\": \"dWkKDlbWKjAa\",\n" +
            "                \"source_id\": \"QzVAKYY2KGJr\",\n" +
            "                \"source_name\": \"陈雪凝 - 假装\",\n" +
            "                \"type\": 1,\n" +
            "                \"create_time\": 1567048002,\n" +
            "                \"date\": 20190829,\n" +
            "                \"num\": 0,\n" +
            "                \"jump_type\": 13,\n" +
            "                \"book_id\": \"plyvKkOK1abx\",\n" +
            "                \"is_deleted\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"sr_id\": \"2qaKVjzzKYXL\",\n" +
            "                \"source_id\": \"GljdgAzABv6o\",\n" +
            "                \"source_name\": \"薛之谦 - 你还要我怎样\",\n" +
            "                \"type\": 1,\n" +
            "                \"create_time\": 1567046646,\n" +
            "                \"date\": 20190829,\n" +
            "                \"num\": 0,\n" +
            "                \"jump_type\": 13,\n" +
            "                \"book_id\": \"qm8xg649XGQo\",\n" +
            "                \"is_deleted\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"sr_id\": \"awABxyx19rM7\",\n" +
            "                \"source_id\": \"XPerBLDZB5jW\",\n" +
            "                \"source_name\": \"陈雪凝 - 假装\",\n" +
            "                \"type\": 1,\n" +
            "                \"create_time\": 1567047980,\n" +
            "                \"date\": 20190829,\n" +
            "                \"num\": 0,\n" +
            "                \"jump_type\": 13,\n" +
            "                \"book_id\": \"roJ2geW9Q7q4\",\n" +
            "                \"is_deleted\": 0\n" +
            "            }\n" +
            "        ],\n" +
            "        \"topic\": [\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qnjeBnY2gp3D\",\n" +
            "                \"title\": \"中国要不要成为福利国家？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"Z2nAgw31gMJQ\",\n" +
            "                \"title\": \"春运火车票是不是应该涨价？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNkDBMXbgajW\",\n" +
            "                \"title\": \"《全球通史》——暗黑世界进化论\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"roJ2ge2WBQ7q\",\n" +
            "                \"title\": \"你有没有被《人类简史》洗脑？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"5q6oBEDPgXJv\",\n" +
            "                \"title\": \"“HPV疫苗再被造谣：你们不是蠢也不是坏，而是又蠢又坏”\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpeBypE\",\n" +
            "                \"title\": \" “翟天临学术不端”事件持续发酵。   \",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNMrgrk5B3k8\",\n" +
            "                \"title\": \"#4月23日世界读书日#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"lG5LBR6oByjD\",\n" +
            "                \"title\": \"国际珍稀动物保护日\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"n2YDKayeKX3j\",\n" +
            "                \"title\": \"SIM卡再见！eSIM你好！\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpmBypE\",\n" +
            "                \"title\": \"#人间四月天#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qm8xg6M4KXGQ\",\n" +
            "                \"title\": \"国家日益紧密相连，反全球化站得住脚吗？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"1PGOKmjxgrDv\",\n" +
            "                \"title\": \"韩国\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"N2qaKVVwKYXL\",\n" +
            "                \"title\": \"读书分享\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"Y6aKjdReBoer\",\n" +
            "                \"topic_id\": \"roJ2gePkKQ7q\",\n" +
            "                \"title\": \"根本\",\n" +
            "                \"num\": 0\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"2019-0827\": {\n" +
            "        \"source\": [],\n" +
            "        \"topic\": [\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qnjeBnY2gp3D\",\n" +
            "                \"title\": \"中国要不要成为福利国家？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"Z2nAgw31gMJQ\",\n" +
            "                \"title\": \"春运火车票是不是应该涨价？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNkDBMXbgajW\",\n" +
            "                \"title\": \"《全球通史》——暗黑世界进化论\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"roJ2ge2WBQ7q\",\n" +
            "                \"title\": \"你有没有被《人类简史》洗脑？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"5q6oBEDPgXJv\",\n" +
            "                \"title\": \"“HPV疫苗再被造谣：你们不是蠢也不是坏，而是又蠢又坏”\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpeBypE\",\n" +
            "                \"title\": \" “翟天临学术不端”事件持续发酵。   \",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNMrgrk5B3k8\",\n" +
            "                \"title\": \"#4月23日世界读书日#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"lG5LBR6oByjD\",\n" +
            "                \"title\": \"国际珍稀动物保护日\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"n2YDKayeKX3j\",\n" +
            "                \"title\": \"SIM卡再见！eSIM你好！\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpmBypE\",\n" +
            "                \"title\": \"#人间四月天#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qm8xg6M4KXGQ\",\n" +
            "                \"title\": \"国家日益紧密相连，反全球化站得住脚吗？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"1PGOKmjxgrDv\",\n" +
            "                \"title\": \"韩国\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"N2qaKVVwKYXL\",\n" +
            "                \"title\": \"读书分享\",\n" +
            "                \"num\": 0\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"2019-0826\": {\n" +
            "        \"source\": [],\n" +
            "        \"topic\": [\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qnjeBnY2gp3D\",\n" +
            "                \"title\": \"中国要不要成为福利国家？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"Z2nAgw31gMJQ\",\n" +
            "                \"title\": \"春运火车票是不是应该涨价？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNkDBMXbgajW\",\n" +
            "                \"title\": \"《全球通史》——暗黑世界进化论\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"roJ2ge2WBQ7q\",\n" +
            "                \"title\": \"你有没有被《人类简史》洗脑？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"5q6oBEDPgXJv\",\n" +
            "                \"title\": \"“HPV疫苗再被造谣：你们不是蠢也不是坏，而是又蠢又坏”\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpeBypE\",\n" +
            "                \"title\": \" “翟天临学术不端”事件持续发酵。   \",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNMrgrk5B3k8\",\n" +
            "                \"title\": \"#4月23日世界读书日#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"lG5LBR6oByjD\",\n" +
            "                \"title\": \"国际珍稀动物保护日\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"n2YDKayeKX3j\",\n" +
            "                \"title\": \"SIM卡再见！eSIM你好！\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpmBypE\",\n" +
            "                \"title\": \"#人间四月天#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qm8xg6M4KXGQ\",\n" +
            "                \"title\": \"国家日益紧密相连，反全球化站得住脚吗？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"1PGOKmjxgrDv\",\n" +
            "                \"title\": \"韩国\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"N2qaKVVwKYXL\",\n" +
            "                \"title\": \"读书分享\",\n" +
            "                \"num\": 0\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"2019-0822\": {\n" +
            "        \"source\": [\n" +
            "            {\n" +
            "                \"sr_id\": \"G5LBRokp9yjD\",\n" +
            "                \"source_id\": \"alR7KdlYKkde\",\n" +
            "                \"source_name\": \"像我这样的人\",\n" +
            "                \"type\": 16,\n" +
            "                \"create_time\": 1566441110,\n" +
            "                \"date\": 20190822,\n" +
            "                \"num\": 0,\n" +
            "                \"jump_type\": 5,\n" +
            "                \"book_id\": \"GNkDBMb9ajWw\",\n" +
            "                \"is_deleted\": 0\n" +
            "            }\n" +
            "        ],\n" +
            "        \"topic\": [\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qnjeBnY2gp3D\",\n" +
            "                \"title\": \"中国要不要成为福利国家？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"Z2nAgw31gMJQ\",\n" +
            "                \"title\": \"春运火车票是不是应该涨价？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNkDBMXbgajW\",\n" +
            "                \"title\": \"《全球通史》——暗黑世界进化论\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"roJ2ge2WBQ7q\",\n" +
            "                \"title\": \"你有没有被《人类简史》洗脑？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"5q6oBEDPgXJv\",\n" +
            "                \"title\": \"“HPV疫苗再被造谣：你们不是蠢也不是坏，而是又蠢又坏”\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpeBypE\",\n" +
            "                \"title\": \" “翟天临学术不端”事件持续发酵。   \",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNMrgrk5B3k8\",\n" +
            "                \"title\": \"#4月23日世界读书日#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"lG5LBR6oByjD\",\n" +
            "                \"title\": \"国际珍稀动物保护日\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"n2YDKayeKX3j\",\n" +
            "                \"title\": \"SIM卡再见！eSIM你好！\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpmBypE\",\n" +
            "                \"title\": \"#人间四月天#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qm8xg6M4KXGQ\",\n" +
            "                \"title\": \"国家日益紧密相连，反全球化站得住脚吗？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"1PGOKmjxgrDv\",\n" +
            "                \"title\": \"韩国\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"N2qaKVVwKYXL\",\n" +
            "                \"title\": \"读书分享\",\n" +
            "                \"num\": 0\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"2019-0821\": {\n" +
            "        \"source\": [\n" +
            "            {\n" +
            "                \"sr_id\": \"ojvBbLRXK3nd\",\n" +
            "                \"source_id\": \"lG5LBR6ByjD4\",\n" +
            "                \"source_name\": \"像我这样的人\",\n" +
            "                \"type\": 21,\n" +
            "                \"create_time\": 1566367009,\n" +
            "                \"date\": 20190821,\n" +
            "                \"num\": 0,\n" +
            "                \"jump_type\": 10,\n" +
            "                \"book_id\": \"2aPXgOe9ypE4\",\n" +
            "                \"is_deleted\": 1\n" +
            "            },\n" +
            "            {\n" +
            "                \"sr_id\": \"NkDBMoZjKajW\",\n" +
            "                \"source_id\": \"alR7KdlYKkde\",\n" +
            "                \"source_name\": \"像我这样的人\",\n" +
            "                \"type\": 16,\n" +
            "                \"create_time\": 1566358683,\n" +
            "                \"date\": 20190821,\n" +
            "                \"num\": 0,\n" +
            "                \"jump_type\": 5,\n" +
            "                \"book_id\": \"GNkDBMb9ajWw\",\n" +
            "                \"is_deleted\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"sr_id\": \"dD5g41NJBMvq\",\n" +
            "                \"source_id\": \"QzVAKYY2KGJr\",\n" +
            "                \"source_name\": \"陈雪凝 - 假装\",\n" +
            "                \"type\": 1,\n" +
            "                \"create_time\": 1566376787,\n" +
            "                \"date\": 20190821,\n" +
            "                \"num\": 0,\n" +
            "                \"jump_type\": 13,\n" +
            "                \"book_id\": \"plyvKkOK1abx\",\n" +
            "                \"is_deleted\": 0\n" +
            "            }\n" +
            "        ],\n" +
            "        \"topic\": [\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qnjeBnY2gp3D\",\n" +
            "                \"title\": \"中国要不要成为福利国家？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"Z2nAgw31gMJQ\",\n" +
            "                \"title\": \"春运火车票是不是应该涨价？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNkDBMXbgajW\",\n" +
            "                \"title\": \"《全球通史》——暗黑世界进化论\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"roJ2ge2WBQ7q\",\n" +
            "                \"title\": \"你有没有被《人类简史》洗脑？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"5q6oBEDPgXJv\",\n" +
            "                \"title\": \"“HPV疫苗再被造谣：你们不是蠢也不是坏，而是又蠢又坏”\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpeBypE\",\n" +
            "                \"title\": \" “翟天临学术不端”事件持续发酵。   \",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNMrgrk5B3k8\",\n" +
            "                \"title\": \"#4月23日世界读书日#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"lG5LBR6oByjD\",\n" +
            "                \"title\": \"国际珍稀动物保护日\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"n2YDKayeKX3j\",\n" +
            "                \"title\": \"SIM卡再见！eSIM你好！\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpmBypE\",\n" +
            "                \"title\": \"#人间四月天#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qm8xg6M4KXGQ\",\n" +
            "                \"title\": \"国家日益紧密相连，反全球化站得住脚吗？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"1PGOKmjxgrDv\",\n" +
            "                \"title\": \"韩国\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"N2qaKVVwKYXL\",\n" +
            "                \"title\": \"读书分享\",\n" +
            "                \"num\": 0\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"2019-0815\": {\n" +
            "        \"source\": [],\n" +
            "        \"topic\": [\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qnjeBnY2gp3D\",\n" +
            "                \"title\": \"中国要不要成为福利国家？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"Z2nAgw31gMJQ\",\n" +
            "                \"title\": \"春运火车票是不是应该涨价？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNkDBMXbgajW\",\n" +
            "                \"title\": \"《全球通史》——暗黑世界进化论\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"roJ2ge2WBQ7q\",\n" +
            "                \"title\": \"你有没有被《人类简史》洗脑？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"5q6oBEDPgXJv\",\n" +
            "                \"title\": \"“HPV疫苗再被造谣：你们不是蠢也不是坏，而是又蠢又坏”\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpeBypE\",\n" +
            "                \"title\": \" “翟天临学术不端”事件持续发酵。   \",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNMrgrk5B3k8\",\n" +
            "                \"title\": \"#4月23日世界读书日#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"lG5LBR6oByjD\",\n" +
            "                \"title\": \"国际珍稀动物保护日\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"n2YDKayeKX3j\",\n" +
            "                \"title\": \"SIM卡再见！eSIM你好！\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpmBypE\",\n" +
            "                \"title\": \"#人间四月天#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qm8xg6M4KXGQ\",\n" +
            "                \"title\": \"国家日益紧密相连，反全球化站得住脚吗？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"1PGOKmjxgrDv\",\n" +
            "                \"title\": \"韩国\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"N2qaKVVwKYXL\",\n" +
            "                \"title\": \"读书分享\",\n" +
            "                \"num\": 0\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"2019-0813\": {\n" +
            "        \"source\": [\n" +
            "            {\n" +
            "                \"sr_id\": \"G5LBRonW9yjD\",\n" +
            "                \"source_id\": \"k2LxgX7KAMy1\",\n" +
            "                \"source_name\": \"像我这样的人\",\n" +
            "                \"type\": 0,\n" +
            "                \"create_time\": 1565678007,\n" +
            "                \"date\": 20190813,\n" +
            "                \"num\": 0,\n" +
            "                \"jump_type\": 0,\n" +
            "                \"book_id\": \"2aPXgOe9ypE4\",\n" +
            "                \"is_deleted\": 1\n" +
            "            }\n" +
            "        ],\n" +
            "        \"topic\": [\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qnjeBnY2gp3D\",\n" +
            "                \"title\": \"中国要不要成为福利国家？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"Z2nAgw31gMJQ\",\n" +
            "                \"title\": \"春运火车票是不是应该涨价？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNkDBMXbgajW\",\n" +
            "                \"title\": \"《全球通史》——暗黑世界进化论\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"roJ2ge2WBQ7q\",\n" +
            "                \"title\": \"你有没有被《人类简史》洗脑？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"5q6oBEDPgXJv\",\n" +
            "                \"title\": \"“HPV疫苗再被造谣：你们不是蠢也不是坏，而是又蠢又坏”\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpeBypE\",\n" +
            "                \"title\": \" “翟天临学术不端”事件持续发酵。   \",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"GNMrgrk5B3k8\",\n" +
            "                \"title\": \"#4月23日世界读书日#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"lG5LBR6oByjD\",\n" +
            "                \"title\": \"国际珍稀动物保护日\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"n2YDKayeKX3j\",\n" +
            "                \"title\": \"SIM卡再见！eSIM你好！\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"2aPXgOpmBypE\",\n" +
            "                \"title\": \"#人间四月天#\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"qm8xg6M4KXGQ\",\n" +
            "                \"title\": \"国家日益紧密相连，反全球化站得住脚吗？\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"1PGOKmjxgrDv\",\n" +
            "                \"title\": \"韩国\",\n" +
            "                \"num\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": \"6yrBpb0LKW4e\",\n" +
            "                \"topic_id\": \"N2qaKVVwKYXL\",\n" +
            "                \"title\": \"读书分享\",\n" +
            "                \"num\": 0\n" +
            "            }\n" +
            "        ]\n" +
            "    }\n" +
            "}";

}
