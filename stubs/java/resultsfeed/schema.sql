CREATE TABLE message (
  smsid BIGINT PRIMARY KEY,
  id VARCHAR(64),
  name VARCHAR(255),
  pf VARCHAR(1024),
  sms VARCHAR(4000)
);
INSERT INTO message (smsid, id, name, pf, sms) VALUES (1765000000000, 'demo', 'Moe', '', 'Good morning, everyone!');
INSERT INTO message (smsid, id, name, pf, sms) VALUES (1765000060000, 'demo', 'Moe', '', 'Who is watching the 12:00 result today?');
