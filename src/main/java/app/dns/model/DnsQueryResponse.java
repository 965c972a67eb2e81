/*
 * Holds a DNS query response as immutable values that Gson can fill from JSON keys such as
 * "Status", "Answer" and "TC". The same objects can move between Android components in a Parcel or
 * through Java serialization. The outer class carries five boolean flags, an int status and three
 * lists of nested records: questions, answers and authority entries. writeToParcel walks the
 * fields in one fixed order and calls each record's own writer, and the matching Creator reads
 * them back in exactly that order, so the two sides must change together. Equality, hashing and
 * text output cover every field.
 */
package app.dns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DnsQueryResponse implements Parcelable, Serializable {
    /**
     * Maps the JSON key "AD"; like every boolean here it travels through a Parcel as an int, 1 for
     * true and 0 for false.
     */
    @SerializedName("AD")
    public final boolean authenticatedData;
    /**
     * The constructor rejects null here; the no-argument constructor supplies an empty list.
     */
    @SerializedName("Answer")
    public final List<Answer> answer;
    @SerializedName("Authority")
    public final List<Authority> authority;
    @SerializedName("CD")
    public final boolean checkingDisabled;
    @SerializedName("Question")
    public final List<Question> question;
    @SerializedName("RA")
    public final boolean recursionAvailable;
    @SerializedName("RD")
    public final boolean recursionDesired;
    /**
     * Stored exactly as given, with no range check; zero in the default instance.
     */
    @SerializedName("Status")
    public final int status;
    @SerializedName("TC")
    public final boolean truncated;

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public DnsQueryResponse(boolean authenticatedData,
                            List<Answer> answer,
                            List<Authority> authority,
                            boolean checkingDisabled,
                            List<Question> question,
                            boolean recursionAvailable,
                            boolean recursionDesired,
                            int status,
                            boolean truncated) {
        // Each list is checked before any field is assigned, and the throw after the check means a
        // null argument can never fall through to an assignment.
        if (answer == null) {
            Intrinsics.checkNotNullParameter(null, "answer");
            throw null;
        }
        if (authority == null) {
            Intrinsics.checkNotNullParameter(null, "authority");
            throw null;
        }
        if (question == null) {
            Intrinsics.checkNotNullParameter(null, "question");
            throw null;
        }
        this.authenticatedData = authenticatedData;
        // The lists are stored as passed in, not copied, so a caller that later changes a mutable
        // list changes this object's contents and hash too.
        this.answer = answer;
        this.authority = authority;
        this.checkingDisabled = checkingDisabled;
        this.question = question;
        this.recursionAvailable = recursionAvailable;
        this.recursionDesired = recursionDesired;
        this.status = status;
        this.truncated = truncated;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        // Wire order: AD, answer count then answers, authority count then records, CD, question
        // count then questions, RA, RD, status, TC. Creator.createFromParcel must read this same
        // sequence, or every later field is read from the wrong position.
        parcel.writeInt(this.authenticatedData ? 1 : 0);
        List<Answer> answerList = this.answer;
        // The size goes first so the reader knows how many nested records follow; an empty list
        // writes only 0.
        parcel.writeInt(answerList.size());
        Iterator answerIterator = answerList.iterator();
        // Each Answer appends its own four fields inline, with flags 0.
        while (answerIterator.hasNext()) {
            ((Answer) answerIterator.next()).writeToParcel(parcel, 0);
        }
        List<Authority> authorityList = this.authority;
        parcel.writeInt(authorityList.size());
        Iterator authorityIterator = authorityList.iterator();
        while (authorityIterator.hasNext()) {
            ((Authority) authorityIterator.next()).writeToParcel(parcel, 0);
        }
        parcel.writeInt(this.checkingDisabled ? 1 : 0);
        List<Question> questionList = this.question;
        parcel.writeInt(questionList.size());
        Iterator questionIterator = questionList.iterator();
        while (questionIterator.hasNext()) {
            ((Question) questionIterator.next()).writeToParcel(parcel, 0);
        }
        parcel.writeInt(this.recursionAvailable ? 1 : 0);
        parcel.writeInt(this.recursionDesired ? 1 : 0);
        // Status is written as its raw int value, unlike the flags, which are folded to 0 or 1.
        parcel.writeInt(this.status);
        parcel.writeInt(this.truncated ? 1 : 0);
    }

    /**
     * Returns the stored list instance itself, so callers see the same object this response holds.
     */
    public final List<Answer> getAnswer() {
        return this.answer;
    }

    /**
     * Keys missing from the input keep these defaults when a reflective reader such as Gson builds
     * the object through this constructor and then sets only the fields it finds.
     */
    public DnsQueryResponse() {
        this(false, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, false, (List) EmptyList.INSTANCE, false, false, 0, false);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor or other special object.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a
        // DnsQueryResponse with all nine fields equal, and the lists compare element by element in
        // order, so the same records in a different order are not equal.
        if (this != obj) {
            if (obj instanceof DnsQueryResponse) {
                DnsQueryResponse dnsQueryResponse = (DnsQueryResponse) obj;
                if (this.authenticatedData == dnsQueryResponse.authenticatedData
                        && Intrinsics.areEqual(this.answer, dnsQueryResponse.answer)
                        && Intrinsics.areEqual(this.authority, dnsQueryResponse.authority)
                        && this.checkingDisabled == dnsQueryResponse.checkingDisabled
                        && Intrinsics.areEqual(this.question, dnsQueryResponse.question)
                        && this.recursionAvailable == dnsQueryResponse.recursionAvailable
                        && this.recursionDesired == dnsQueryResponse.recursionDesired
                        && this.status == dnsQueryResponse.status
                        && this.truncated == dnsQueryResponse.truncated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 step, a boolean
        // counting as 1 or 0, so objects that are equal under equals get the same hash; a null
        // list contributes 0.
        int result = (this.authenticatedData ? 1 : 0) * 31;
        List<Answer> answerList = this.answer;
        result = (result + (answerList != null ? answerList.hashCode() : 0)) * 31;
        List<Authority> authorityList = this.authority;
        result = (result + (authorityList != null ? authorityList.hashCode() : 0)) * 31;
        result = (result + (this.checkingDisabled ? 1 : 0)) * 31;
        List<Question> questionList = this.question;
        result = (result + (questionList != null ? questionList.hashCode() : 0)) * 31;
        result = (result + (this.recursionAvailable ? 1 : 0)) * 31;
        // The recursionDesired step and the status are combined in one expression, and
        // Integer.hashCode of an int is the value itself.
        result = (Integer.hashCode(this.status) + ((result + (this.recursionDesired ? 1 : 0)) * 31)) * 31;
        return result + (this.truncated ? 1 : 0);
    }

    @Override
    public String toString() {
        // Labels use short forms such as aD and tTL instead of the field names, and each list
        // prints through its elements' own toString.
        StringBuilder builder = new StringBuilder("DnsQueryResponse(aD=");
        builder.append(this.authenticatedData);
        builder.append(", answer=");
        builder.append(this.answer);
        builder.append(", authority=");
        builder.append(this.authority);
        builder.append(", cD=");
        builder.append(this.checkingDisabled);
        builder.append(", question=");
        builder.append(this.question);
        builder.append(", rA=");
        builder.append(this.recursionAvailable);
        builder.append(", rD=");
        builder.append(this.recursionDesired);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", tC=");
        builder.append(this.truncated);
        builder.append(")");
        return builder.toString();
    }

    /**
     * A single question entry, a name plus an int type, with the same Parcel, equality and text
     * support as the outer class.
     */
    public static final class Question implements Parcelable, Serializable {
        @SerializedName("name")
        public final String name;
        @SerializedName("type")
        public final int type;

        public static final Parcelable.Creator CREATOR = new Creator();

        public Question(String name, int type) {
            // A null name is rejected before either field is set.
            if (name == null) {
                Intrinsics.checkNotNullParameter(null, "name");
                throw null;
            }
            this.name = name;
            this.type = type;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(null, "parcel");
                throw null;
            }
            // Writes the string and then the int; the nested Creator reads them in that same
            // order.
            parcel.writeString(this.name);
            parcel.writeInt(this.type);
        }

        /**
         * Defaults to an empty name and type 0 for keys absent from the input.
         */
        public Question() {
            this("", 0);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Question) {
                    Question question = (Question) obj;
                    if (Intrinsics.areEqual(this.name, question.name)
                            && this.type == question.type) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String name = this.name;
            // Example: name "a" (hash 97) with type 1 gives 97 * 31 + 1 = 3008.
            return Integer.hashCode(this.type)
                    + ((name != null ? name.hashCode() : 0) * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Question(name=");
            builder.append(this.name);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(")");
            return builder.toString();
        }

        public static final class Creator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Java evaluates arguments left to right, so readString runs before readInt,
                    // matching the write order; a null string read back is rejected by the
                    // constructor.
                    return new Question(parcel.readString(), parcel.readInt());
                }
                Intrinsics.checkNotNullParameter(null, "in");
                throw null;
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int size) {
                // Only allocates a typed array of the requested length, with every slot null.
                return new Question[size];
            }
        }
    }

    /**
     * Rebuilds a DnsQueryResponse from the sequence that writeToParcel produced.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // Any nonzero int reads as true, not only 1.
                boolean authenticatedData = parcel.readInt() != 0;
                int answerCount = parcel.readInt();
                // The count sizes the list up front. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException before the loop starts, and 0 yields
                // an empty list.
                ArrayList<Answer> answers = new ArrayList<>(answerCount);
                // Counts down to zero, reading one Answer per pass; each read takes two strings
                // and two ints from the Parcel.
                while (answerCount != 0) {
                    answers.add((Answer) Answer.CREATOR.createFromParcel(parcel));
                    answerCount--;
                }
                // Authority records come next, read the same way, because they were written
                // directly after the answers.
                int authorityCount = parcel.readInt();
                ArrayList<Authority> authorities = new ArrayList<>(authorityCount);
                while (authorityCount != 0) {
                    authorities.add((Authority) Authority.CREATOR.createFromParcel(parcel));
                    authorityCount--;
                }
                boolean checkingDisabled = parcel.readInt() != 0;
                // Questions follow the CD flag, matching their place in the write order.
                int questionCount = parcel.readInt();
                ArrayList<Question> questions = new ArrayList<>(questionCount);
                while (questionCount != 0) {
                    questions.add((Question) Question.CREATOR.createFromParcel(parcel));
                    questionCount--;
                }
                boolean recursionAvailable = parcel.readInt() != 0;
                boolean recursionDesired = parcel.readInt() != 0;
                int status = parcel.readInt();
                boolean truncated = parcel.readInt() != 0;
                // The rebuilt lists are ArrayLists rather than the shared empty list that the
                // default constructor uses; equals still matches them when both are empty, because
                // list equality compares only the elements.
                return new DnsQueryResponse(authenticatedData, answers, authorities, checkingDisabled, questions,
                        recursionAvailable, recursionDesired, status, truncated);
            }
            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new DnsQueryResponse[size];
        }
    }

    /**
     * One answer entry holding a data string, a name, a TTL and an int type, taken from the JSON
     * keys data, name, TTL and type.
     */
    public static final class Answer implements Parcelable, Serializable {
        @SerializedName("data")
        public final String data;
        @SerializedName("name")
        public final String name;
        @SerializedName("TTL")
        public final int ttl;
        @SerializedName("type")
        public final int type;

        public static final Parcelable.Creator CREATOR = new Creator();

        public Answer(String data, String name, int ttl, int type) {
            // Both strings are checked for null before any field is assigned; ttl and type are
            // stored unchecked.
            if (data == null) {
                Intrinsics.checkNotNullParameter(null, "data");
                throw null;
            }
            if (name == null) {
                Intrinsics.checkNotNullParameter(null, "name");
                throw null;
            }
            this.data = data;
            this.name = name;
            this.ttl = ttl;
            this.type = type;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(null, "parcel");
                throw null;
            }
            // Order is data, name, ttl, type; Answer.Creator reads two strings and then two ints
            // in exactly this order.
            parcel.writeString(this.data);
            parcel.writeString(this.name);
            parcel.writeInt(this.ttl);
            parcel.writeInt(this.type);
        }

        /**
         * Returns the stored data string unchanged.
         */
        public final String getData() {
            return this.data;
        }

        public Answer() {
            // Defaults to two empty strings and zero TTL and type.
            this("", "", 0, 0);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Answer) {
                    Answer answer = (Answer) obj;
                    // All four fields must match; the strings are compared by content, not by
                    // reference.
                    if (Intrinsics.areEqual(this.data, answer.data)
                            && Intrinsics.areEqual(this.name, answer.name)
                            && this.ttl == answer.ttl
                            && this.type == answer.type) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String data = this.data;
            int nameHash = 0;
            int result = (data != null ? data.hashCode() : 0) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            // Example: data "a" (97), name "" (0), ttl 0 and type 1 give 97 * 31 = 3007, then 3007
            // * 31 = 93217, then 93217 * 31 = 2889727, plus 1 = 2889728.
            return Integer.hashCode(this.type) + ((Integer.hashCode(this.ttl) + ((result + nameHash) * 31)) * 31);
        }

        @Override
        public String toString() {
            // The TTL label prints as tTL, not as the field name.
            StringBuilder builder = new StringBuilder("Answer(data=");
            builder.append(this.data);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", tTL=");
            builder.append(this.ttl);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(")");
            return builder.toString();
        }

        public static final class Creator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // The four reads run left to right to mirror writeToParcel: data, name, ttl,
                    // type.
                    return new Answer(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
                }
                Intrinsics.checkNotNullParameter(null, "in");
                throw null;
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int size) {
                // Returns an empty typed array of the given length.
                return new Answer[size];
            }
        }
    }

    /**
     * Matches Answer field for field, with the same JSON keys, but it is a separate type, so an
     * Authority never equals an Answer that holds the same values.
     */
    public static final class Authority implements Parcelable, Serializable {
        @SerializedName("data")
        public final String data;
        @SerializedName("name")
        public final String name;
        @SerializedName("TTL")
        public final int ttl;
        @SerializedName("type")
        public final int type;

        public static final Parcelable.Creator CREATOR = new Creator();

        public Authority(String data, String name, int ttl, int type) {
            // Same null rules as Answer: data and name must be present, while the ints are taken
            // as given.
            if (data == null) {
                Intrinsics.checkNotNullParameter(null, "data");
                throw null;
            }
            if (name == null) {
                Intrinsics.checkNotNullParameter(null, "name");
                throw null;
            }
            this.data = data;
            this.name = name;
            this.ttl = ttl;
            this.type = type;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(null, "parcel");
                throw null;
            }
            // Same four-field order as Answer; Authority.Creator must read it back identically.
            parcel.writeString(this.data);
            parcel.writeString(this.name);
            parcel.writeInt(this.ttl);
            parcel.writeInt(this.type);
        }

        public Authority() {
            // Defaults to empty strings and zero numbers.
            this("", "", 0, 0);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Authority) {
                    Authority authority = (Authority) obj;
                    // Equality needs the other object to be an Authority with equal data, name,
                    // ttl and type.
                    if (Intrinsics.areEqual(this.data, authority.data)
                            && Intrinsics.areEqual(this.name, authority.name)
                            && this.ttl == authority.ttl
                            && this.type == authority.type) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String data = this.data;
            int nameHash = 0;
            int result = (data != null ? data.hashCode() : 0) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            // Uses the same formula as Answer, so an Authority and an Answer with the same values
            // hash alike even though they are never equal.
            return Integer.hashCode(this.type) + ((Integer.hashCode(this.ttl) + ((result + nameHash) * 31)) * 31);
        }

        @Override
        public String toString() {
            // Prints in the same layout as Answer, but under the Authority label.
            StringBuilder builder = new StringBuilder("Authority(data=");
            builder.append(this.data);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", tTL=");
            builder.append(this.ttl);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(")");
            return builder.toString();
        }

        public static final class Creator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Reads data, name, ttl and type in the order they were written.
                    return new Authority(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
                }
                Intrinsics.checkNotNullParameter(null, "in");
                throw null;
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int size) {
                // Allocates an Authority array of the requested length, with every slot null.
                return new Authority[size];
            }
        }
    }
}
