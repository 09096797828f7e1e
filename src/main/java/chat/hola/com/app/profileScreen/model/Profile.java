/*
 * Extends Friend with fields that have getters and no setters, so the profile screen reads the
 * server's values as given. The counts are plain ints, taken as stored, not worked out from lists.
 * The nested Business keeps the business contact details apart from the user's own email.
 */
package chat.hola.com.app.profileScreen.model;

import chat.hola.com.app.home.contact.Friend;

/**
 * A user's profile as the server gives it: the user as the signed-in user sees them (Friend), with
 * the status, the counts the profile shows, whether the account is private, the star's video and
 * the business profile (null if none).
 */
public class Profile extends Friend {
    private String status;
    private String email;
    private boolean isPrivate;
    private String starVideo;
    private String starDescription;
    private int postsCount;
    private int followingCount;
    private int followersCount;
    private int likesCount;
    private Business business;

    public String getStatus() {
        return status;
    }

    public String getEmail() {
        return email;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public String getStarVideo() {
        return starVideo;
    }

    public String getStarDescription() {
        return starDescription;
    }

    public int getPostsCount() {
        return postsCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public Business getBusiness() {
        return business;
    }

    /** The business profile, as BusinessProfileFormActivity and BusinessConfigurationActivity save it. */
    public static class Business {
        private String categoryName;
        private String email;
        private String countryCode;
        private String phone;
        private String address;
        /**
         * These flags say whether the profile offers calling and e-mailing. The phone and email
         * are kept either way, so the flags, not the presence of a value, decide what the screen
         * offers.
         */
        private boolean allowCall;
        private boolean allowEmail;

        public String getCategoryName() {
            return categoryName;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            // A null countryCode counts as empty. The code goes straight before the number with no
            // separator, so "+91" and "98765" give "+9198765", and a missing code gives "98765".
            return (countryCode == null ? "" : countryCode) + phone;
        }

        public String getAddress() {
            return address;
        }

        public boolean isAllowCall() {
            return allowCall;
        }

        public boolean isAllowEmail() {
            return allowEmail;
        }
    }
}
